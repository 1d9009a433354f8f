/*
 * bind builds an AvailableBalanceActivity_ViewBinding, whose constructor does all view lookups,
 * and returns it as the Unbinder that later releases them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AvailableBalanceActivity_ViewBinder implements ViewBinder<AvailableBalanceActivity> {
  @Override public Unbinder bind(Finder finder, AvailableBalanceActivity target, Object source) {
    return new AvailableBalanceActivity_ViewBinding<>(target, finder, source);
  }
}
