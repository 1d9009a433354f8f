/*
 * Builds the binding for a BulkOrderItemFragment from the finder and source. The Unbinder it
 * returns releases the views and both click listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderItemFragment_ViewBinder implements ViewBinder<BulkOrderItemFragment> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemFragment target, Object source) {
    return new BulkOrderItemFragment_ViewBinding<>(target, finder, source);
  }
}
