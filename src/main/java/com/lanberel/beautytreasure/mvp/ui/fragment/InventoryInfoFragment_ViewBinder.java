/*
 * Gives ButterKnife the binder for InventoryInfoFragment, which returns a new
 * InventoryInfoFragment_ViewBinding to fill the fragment's view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryInfoFragment_ViewBinder implements ViewBinder<InventoryInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, InventoryInfoFragment target, Object source) {
    return new InventoryInfoFragment_ViewBinding<>(target, finder, source);
  }
}
