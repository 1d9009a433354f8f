/*
 * Gives ButterKnife a factory that builds BusinessHoursActivity_ViewBinding for the target and
 * returns it as the Unbinder used to clear it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessHoursActivity_ViewBinder implements ViewBinder<BusinessHoursActivity> {
  @Override public Unbinder bind(Finder finder, BusinessHoursActivity target, Object source) {
    return new BusinessHoursActivity_ViewBinding<>(target, finder, source);
  }
}
