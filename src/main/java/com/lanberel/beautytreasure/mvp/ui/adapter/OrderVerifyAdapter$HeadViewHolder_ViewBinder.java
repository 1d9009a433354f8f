/*
 * Connects HeadViewHolder to its binding: bind builds a ViewBinding whose constructor does every
 * view lookup and click hookup, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyAdapter$HeadViewHolder_ViewBinder implements ViewBinder<OrderVerifyAdapter.HeadViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderVerifyAdapter.HeadViewHolder target, Object source) {
    // The returned object is the only handle for releasing these bindings later.
    return new OrderVerifyAdapter$HeadViewHolder_ViewBinding<>(target, finder, source);
  }
}
