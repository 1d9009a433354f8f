/*
 * Binds a BulkViewHolder to its item view by returning a new ViewBinding, which assigns every view
 * field at once; calling unbind on the returned object clears them.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderItemListAdapter$BulkViewHolder_ViewBinder implements ViewBinder<BulkOrderItemListAdapter.BulkViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemListAdapter.BulkViewHolder target,
      Object source) {
    return new BulkOrderItemListAdapter$BulkViewHolder_ViewBinding<>(target, finder, source);
  }
}
