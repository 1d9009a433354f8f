/*
 * Hands Butter Knife a binding for a BulkOrderViewHolder: bind only builds the matching
 * _ViewBinding, which finds and later clears the holder's ten text views.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderItemDetailAdapter$BulkOrderViewHolder_ViewBinder
    implements ViewBinder<BulkOrderItemDetailAdapter.BulkOrderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemDetailAdapter.BulkOrderViewHolder target,
      Object source) {
    return new BulkOrderItemDetailAdapter$BulkOrderViewHolder_ViewBinding<>(target, finder, source);
  }
}
