/*
 * Butter Knife view binder for FinancialRecordsActivity: bind creates a
 * FinancialRecordsActivity_ViewBinding, which looks up the views, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinancialRecordsActivity_ViewBinder implements ViewBinder<FinancialRecordsActivity> {
  @Override
  public Unbinder bind(final Finder finder, final FinancialRecordsActivity target, Object source) {
    return new FinancialRecordsActivity_ViewBinding<>(target, finder, source);
  }
}
