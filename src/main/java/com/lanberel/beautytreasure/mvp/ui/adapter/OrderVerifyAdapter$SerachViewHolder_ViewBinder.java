/*
 * Connects SerachViewHolder to its binding: bind builds a ViewBinding that finds the search bar
 * and wires its click straight away.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyAdapter$SerachViewHolder_ViewBinder implements ViewBinder<OrderVerifyAdapter.SerachViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderVerifyAdapter.SerachViewHolder target, Object source) {
    return new OrderVerifyAdapter$SerachViewHolder_ViewBinding<>(target, finder, source);
  }
}
