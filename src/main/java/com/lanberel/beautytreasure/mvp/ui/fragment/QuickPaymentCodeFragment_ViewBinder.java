/*
 * Butter Knife entry point that builds a QuickPaymentCodeFragment_ViewBinding for the target and
 * returns it as the Unbinder for later cleanup.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickPaymentCodeFragment_ViewBinder implements ViewBinder<QuickPaymentCodeFragment> {
  @Override public Unbinder bind(Finder finder, QuickPaymentCodeFragment target, Object source) {
    return new QuickPaymentCodeFragment_ViewBinding<>(target, finder, source);
  }
}
