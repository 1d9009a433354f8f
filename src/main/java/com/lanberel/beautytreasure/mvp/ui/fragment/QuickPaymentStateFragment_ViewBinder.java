/*
 * Lets ButterKnife bind a QuickPaymentStateFragment by creating its view binding, which is
 * returned as the Unbinder to call when the views go away.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickPaymentStateFragment_ViewBinder implements ViewBinder<QuickPaymentStateFragment> {
  @Override
  public Unbinder bind(Finder finder, QuickPaymentStateFragment target, Object source) {
    return new QuickPaymentStateFragment_ViewBinding<>(target, finder, source);
  }
}
