/*
 * Gives ButterKnife a factory that binds an OrderManageActivity by building its
 * OrderManageActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManageActivity_ViewBinder implements ViewBinder<OrderManageActivity> {
  @Override public Unbinder bind(Finder finder, OrderManageActivity target, Object source) {
    return new OrderManageActivity_ViewBinding<>(target, finder, source);
  }
}
