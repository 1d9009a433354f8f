/*
 * Binds a BulkDetailItemsViewHolder to its item view: bind builds a matching ViewBinding, which
 * finds and assigns every view field at once, and returns it so those fields can later be released
 * through unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderItemDetailItemsAdapter$BulkDetailItemsViewHolder_ViewBinder implements ViewBinder<BulkOrderItemDetailItemsAdapter.BulkDetailItemsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BulkOrderItemDetailItemsAdapter.BulkDetailItemsViewHolder target,
      Object source) {
    return new BulkOrderItemDetailItemsAdapter$BulkDetailItemsViewHolder_ViewBinding<>(target, finder, source);
  }
}
