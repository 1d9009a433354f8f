/*
 * Connects ButterKnife to OrderItemViewHolder: bind creates the matching ViewBinding, which fills
 * the holder's list field and is returned as the Unbinder that later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectOrderItemAdapter$OrderItemViewHolder_ViewBinder implements ViewBinder<ObjectOrderItemAdapter.OrderItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ObjectOrderItemAdapter.OrderItemViewHolder target, Object source) {
    return new ObjectOrderItemAdapter$OrderItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
