/*
 * Lets ButterKnife bind an ObjectOrderItemListItemAdapter.ListItemViewHolder. It passes the
 * finder, the holder and the source view to a new ListItemViewHolder_ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectOrderItemListItemAdapter$ListItemViewHolder_ViewBinder implements ViewBinder<ObjectOrderItemListItemAdapter.ListItemViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ObjectOrderItemListItemAdapter.ListItemViewHolder target,
      Object source) {
    return new ObjectOrderItemListItemAdapter$ListItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
