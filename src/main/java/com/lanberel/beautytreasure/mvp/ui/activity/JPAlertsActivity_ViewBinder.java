/*
 * Binds a JPAlertsActivity by building a JPAlertsActivity_ViewBinding from the finder, target and
 * source, and returns it as the Unbinder for those views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JPAlertsActivity_ViewBinder implements ViewBinder<JPAlertsActivity> {
  @Override
  public Unbinder bind(Finder finder, JPAlertsActivity target, Object source) {
    return new JPAlertsActivity_ViewBinding<>(target, finder, source);
  }
}
