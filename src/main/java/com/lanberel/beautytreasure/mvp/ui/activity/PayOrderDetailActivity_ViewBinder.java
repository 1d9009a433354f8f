/*
 * Gives ButterKnife a factory that binds a PayOrderDetailActivity by building its
 * PayOrderDetailActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOrderDetailActivity_ViewBinder implements ViewBinder<PayOrderDetailActivity> {
  @Override public Unbinder bind(Finder finder, PayOrderDetailActivity target, Object source) {
    return new PayOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
