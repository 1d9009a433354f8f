/*
 * Hands Butter Knife a binding for a BulkHeadViewHolder: bind only builds the matching
 * _ViewBinding, which finds and later clears the holder's views.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderItemDetailAdapter$BulkHeadViewHolder_ViewBinder
    implements ViewBinder<BulkOrderItemDetailAdapter.BulkHeadViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemDetailAdapter.BulkHeadViewHolder target,
      Object source) {
    return new BulkOrderItemDetailAdapter$BulkHeadViewHolder_ViewBinding<>(target, finder, source);
  }
}
