/*
 * Lets ButterKnife bind an InventoryActivityUP: bind fills the activity's view fields through a
 * new binding and returns that binding as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryActivityUP_ViewBinder implements ViewBinder<InventoryActivityUP> {
  @Override public Unbinder bind(Finder finder, InventoryActivityUP target, Object source) {
    return new InventoryActivityUP_ViewBinding<>(target, finder, source);
  }
}
