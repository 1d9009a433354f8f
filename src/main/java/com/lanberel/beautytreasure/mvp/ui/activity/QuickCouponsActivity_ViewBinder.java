/*
 * Builds the binding for the coupons activity whenever it is bound and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickCouponsActivity_ViewBinder implements ViewBinder<QuickCouponsActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickCouponsActivity target, Object source) {
    return new QuickCouponsActivity_ViewBinding<>(target, finder, source);
  }
}
