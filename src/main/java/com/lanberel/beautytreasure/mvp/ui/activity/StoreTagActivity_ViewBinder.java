/*
 * Entry point ButterKnife calls to bind a StoreTagActivity; it builds a
 * StoreTagActivity_ViewBinding and returns it as the Unbinder that later releases the bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreTagActivity_ViewBinder implements ViewBinder<StoreTagActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreTagActivity target, Object source) {
    return new StoreTagActivity_ViewBinding<>(target, finder, source);
  }
}
