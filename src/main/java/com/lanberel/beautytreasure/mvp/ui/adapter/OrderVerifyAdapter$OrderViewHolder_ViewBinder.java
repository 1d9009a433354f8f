/*
 * Connects OrderViewHolder to its binding: bind builds a ViewBinding that looks up the holder's
 * list view at once and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyAdapter$OrderViewHolder_ViewBinder implements ViewBinder<OrderVerifyAdapter.OrderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderVerifyAdapter.OrderViewHolder target, Object source) {
    return new OrderVerifyAdapter$OrderViewHolder_ViewBinding<>(target, finder, source);
  }
}
