/*
 * Links the record fragment to its binding: bind builds an InventoryRecordFragment_ViewBinding
 * that fills the tab and pager fields from source and returns it for later unbinding.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryRecordFragment_ViewBinder implements ViewBinder<InventoryRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, InventoryRecordFragment target, Object source) {
    return new InventoryRecordFragment_ViewBinding<>(target, finder, source);
  }
}
