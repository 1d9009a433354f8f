/*
 * Binds an InventoryInfoActivity by building an InventoryInfoActivity_ViewBinding from the finder,
 * target and source, and returns it as the Unbinder that later releases those views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryInfoActivity_ViewBinder implements ViewBinder<InventoryInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, InventoryInfoActivity target, Object source) {
    return new InventoryInfoActivity_ViewBinding<>(target, finder, source);
  }
}
