/*
 * Gives ButterKnife the binder for InventoryCheckFragment, which creates an
 * InventoryCheckFragment_ViewBinding to fill the fragment's view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryCheckFragment_ViewBinder implements ViewBinder<InventoryCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, InventoryCheckFragment target, Object source) {
    return new InventoryCheckFragment_ViewBinding<>(target, finder, source);
  }
}
