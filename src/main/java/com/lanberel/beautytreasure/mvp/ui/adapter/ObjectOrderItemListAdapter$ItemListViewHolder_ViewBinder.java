/*
 * Lets ButterKnife bind an ObjectOrderItemListAdapter.ItemListViewHolder. It passes the finder,
 * the holder and the source view to a new ItemListViewHolder_ViewBinding, which does the lookups
 * and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectOrderItemListAdapter$ItemListViewHolder_ViewBinder implements ViewBinder<ObjectOrderItemListAdapter.ItemListViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ObjectOrderItemListAdapter.ItemListViewHolder target, Object source) {
    return new ObjectOrderItemListAdapter$ItemListViewHolder_ViewBinding<>(target, finder, source);
  }
}
