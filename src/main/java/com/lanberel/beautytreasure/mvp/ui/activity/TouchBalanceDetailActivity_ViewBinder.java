/*
 * Binds a TouchBalanceDetailActivity by creating its ViewBinding, whose constructor does every
 * lookup; the returned Unbinder is what releases them later.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouchBalanceDetailActivity_ViewBinder implements ViewBinder<TouchBalanceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TouchBalanceDetailActivity target, Object source) {
    return new TouchBalanceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
