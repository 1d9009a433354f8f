/*
 * Lets ButterKnife bind an InventoryCheckActivity: bind creates the binding that fills its view
 * fields and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryCheckActivity_ViewBinder implements ViewBinder<InventoryCheckActivity> {
  @Override public Unbinder bind(Finder finder, InventoryCheckActivity target, Object source) {
    return new InventoryCheckActivity_ViewBinding<>(target, finder, source);
  }
}
