/*
 * Lets ButterKnife bind StoreManageActivity by creating a StoreManageActivity_ViewBinding for the
 * given target, finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreManageActivity_ViewBinder implements ViewBinder<StoreManageActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreManageActivity target, Object source) {
    return new StoreManageActivity_ViewBinding<>(target, finder, source);
  }
}
