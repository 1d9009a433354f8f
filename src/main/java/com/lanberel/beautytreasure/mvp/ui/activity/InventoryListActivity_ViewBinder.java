/*
 * Binds an InventoryListActivity by building an InventoryListActivity_ViewBinding from the finder,
 * target and source, and returns it as the Unbinder that later releases those views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryListActivity_ViewBinder implements ViewBinder<InventoryListActivity> {
  @Override
  public Unbinder bind(Finder finder, InventoryListActivity target, Object source) {
    return new InventoryListActivity_ViewBinding<>(target, finder, source);
  }
}
