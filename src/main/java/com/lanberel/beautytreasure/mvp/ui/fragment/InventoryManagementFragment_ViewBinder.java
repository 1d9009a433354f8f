/*
 * Links the management fragment to its binding: bind builds an
 * InventoryManagementFragment_ViewBinding, which fills the target's views from source through the
 * finder, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryManagementFragment_ViewBinder implements ViewBinder<InventoryManagementFragment> {
  @Override
  public Unbinder bind(Finder finder, InventoryManagementFragment target, Object source) {
    return new InventoryManagementFragment_ViewBinding<>(target, finder, source);
  }
}
