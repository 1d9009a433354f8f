/*
 * Hands a fragment and a view source to InventoryRecordItemFragment_ViewBinding, whose unbind
 * later releases what it bound.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryRecordItemFragment_ViewBinder
    implements ViewBinder<InventoryRecordItemFragment> {
  @Override
  public Unbinder bind(final Finder finder, final InventoryRecordItemFragment target,
      Object source) {
    return new InventoryRecordItemFragment_ViewBinding<>(target, finder, source);
  }
}
