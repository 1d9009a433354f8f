package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.d;

/**
 * Binder that ButterKnife looks up for BulkItemViewHolder; it delegates to the matching
 * ViewBinding.
 */
public final class BulkOrderItemDetailAdapter$BulkItemViewHolder_ViewBinder
    implements d<BulkOrderItemDetailAdapter.BulkItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemDetailAdapter.BulkItemViewHolder target,
      Object source) {
    return new BulkOrderItemDetailAdapter$BulkItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
