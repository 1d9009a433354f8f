/*
 * Lets ButterKnife bind a QuickSelCustomerActivity by creating its binding object for the given
 * finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickSelCustomerActivity_ViewBinder implements ViewBinder<QuickSelCustomerActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickSelCustomerActivity target, Object source) {
    return new QuickSelCustomerActivity_ViewBinding<>(target, finder, source);
  }
}
