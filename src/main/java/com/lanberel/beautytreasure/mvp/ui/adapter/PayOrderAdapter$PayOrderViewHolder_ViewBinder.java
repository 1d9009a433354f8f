/*
 * Butter Knife's entry point for the pay order row holder. It passes the finder, holder and source
 * on to the matching binding class, which does the view lookups.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOrderAdapter$PayOrderViewHolder_ViewBinder implements ViewBinder<PayOrderAdapter.PayOrderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PayOrderAdapter.PayOrderViewHolder target, Object source) {
    return new PayOrderAdapter$PayOrderViewHolder_ViewBinding<>(target, finder, source);
  }
}
