/*
 * Binds a TouchBalanceListActivity by building its ViewBinding, which does every lookup in its
 * constructor and serves as the Unbinder for later release.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouchBalanceListActivity_ViewBinder implements ViewBinder<TouchBalanceListActivity> {
  @Override
  public Unbinder bind(Finder finder, TouchBalanceListActivity target, Object source) {
    return new TouchBalanceListActivity_ViewBinding<>(target, finder, source);
  }
}
