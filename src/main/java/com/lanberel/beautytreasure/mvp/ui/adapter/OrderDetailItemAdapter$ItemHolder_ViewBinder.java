/*
 * Lets ButterKnife bind an OrderDetailItemAdapter.ItemHolder by building an ItemHolder_ViewBinding
 * from the finder, holder and source view and returning it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailItemAdapter$ItemHolder_ViewBinder implements ViewBinder<OrderDetailItemAdapter.ItemHolder> {
  @Override
  public Unbinder bind(final Finder finder, final OrderDetailItemAdapter.ItemHolder target, Object source) {
    return new OrderDetailItemAdapter$ItemHolder_ViewBinding<>(target, finder, source);
  }
}
