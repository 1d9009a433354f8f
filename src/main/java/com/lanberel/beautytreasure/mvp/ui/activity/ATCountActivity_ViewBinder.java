/*
 * Builds an ATCountActivity_ViewBinding for the given activity, finder and source and returns it
 * as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATCountActivity_ViewBinder implements ViewBinder<ATCountActivity> {
  @Override
  public Unbinder bind(Finder finder, ATCountActivity target, Object source) {
    return new ATCountActivity_ViewBinding<>(target, finder, source);
  }
}
