/*
 * Lets ButterKnife bind an InventoryDetailsActivity: bind fills its view fields through a new
 * binding and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryDetailsActivity_ViewBinder implements ViewBinder<InventoryDetailsActivity> {
  @Override public Unbinder bind(Finder finder, InventoryDetailsActivity target, Object source) {
    return new InventoryDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
