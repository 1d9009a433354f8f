/*
 * Gives ButterKnife a binder for FinancialBooksActivity. bind builds a
 * FinancialBooksActivity_ViewBinding over source and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinancialBooksActivity_ViewBinder implements ViewBinder<FinancialBooksActivity> {
  @Override public Unbinder bind(Finder finder, FinancialBooksActivity target, Object source) {
    return new FinancialBooksActivity_ViewBinding<>(target, finder, source);
  }
}
