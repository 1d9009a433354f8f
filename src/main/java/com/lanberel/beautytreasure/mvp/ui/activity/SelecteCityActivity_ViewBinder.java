/*
 * Butter Knife binder for SelecteCityActivity that creates a SelecteCityActivity_ViewBinding and
 * returns it as the Unbinder used later to release the views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SelecteCityActivity_ViewBinder implements ViewBinder<SelecteCityActivity> {
  @Override public Unbinder bind(Finder finder, SelecteCityActivity target, Object source) {
    return new SelecteCityActivity_ViewBinding<>(target, finder, source);
  }
}
