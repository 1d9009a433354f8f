/*
 * Passes the activity, finder and source to a new ATNewCreateActivity_ViewBinding and returns it
 * as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATNewCreateActivity_ViewBinder implements ViewBinder<ATNewCreateActivity> {
  @Override
  public Unbinder bind(Finder finder, ATNewCreateActivity target, Object source) {
    return new ATNewCreateActivity_ViewBinding<>(target, finder, source);
  }
}
