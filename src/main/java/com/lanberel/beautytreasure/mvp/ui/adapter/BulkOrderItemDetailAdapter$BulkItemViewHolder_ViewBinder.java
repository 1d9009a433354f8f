/*
 * Hands Butter Knife a binding for a BulkItemViewHolder: bind only builds the matching
 * _ViewBinding, which finds and later clears the holder's nested list.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderItemDetailAdapter$BulkItemViewHolder_ViewBinder
    implements ViewBinder<BulkOrderItemDetailAdapter.BulkItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemDetailAdapter.BulkItemViewHolder target,
      Object source) {
    return new BulkOrderItemDetailAdapter$BulkItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
