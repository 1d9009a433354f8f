/*
 * Butter Knife entry point that builds a QuickPaymentCashFragment_ViewBinding for the target and
 * returns it as the Unbinder the caller keeps to undo the bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickPaymentCashFragment_ViewBinder implements ViewBinder<QuickPaymentCashFragment> {
  @Override public Unbinder bind(Finder finder, QuickPaymentCashFragment target, Object source) {
    return new QuickPaymentCashFragment_ViewBinding<>(target, finder, source);
  }
}
