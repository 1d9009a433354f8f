/*
 * Butter Knife entry point that builds a QuickPaymentOtherFragment_ViewBinding for the target and
 * returns it as the Unbinder for later cleanup.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickPaymentOtherFragment_ViewBinder implements ViewBinder<QuickPaymentOtherFragment> {
  @Override public Unbinder bind(Finder finder, QuickPaymentOtherFragment target, Object source) {
    return new QuickPaymentOtherFragment_ViewBinding<>(target, finder, source);
  }
}
