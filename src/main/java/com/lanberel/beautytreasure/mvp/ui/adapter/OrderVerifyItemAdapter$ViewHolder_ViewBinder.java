/*
 * Connects OrderVerifyItemAdapter's ViewHolder to its binding: bind builds a ViewBinding that
 * fills all row view fields and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyItemAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderVerifyItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderVerifyItemAdapter.ViewHolder target, Object source) {
    return new OrderVerifyItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
