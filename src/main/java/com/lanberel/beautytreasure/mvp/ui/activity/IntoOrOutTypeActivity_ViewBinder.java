/*
 * Creates an IntoOrOutTypeActivity_ViewBinding for the given activity, finder and source. The
 * Unbinder it returns later clears those bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntoOrOutTypeActivity_ViewBinder implements ViewBinder<IntoOrOutTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, IntoOrOutTypeActivity target, Object source) {
    return new IntoOrOutTypeActivity_ViewBinding<>(target, finder, source);
  }
}
