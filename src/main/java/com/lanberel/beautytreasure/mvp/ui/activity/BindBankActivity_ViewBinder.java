/*
 * Creates a BindBankActivity_ViewBinding for the given activity; the returned Unbinder later
 * releases its view fields and click listener.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindBankActivity_ViewBinder implements ViewBinder<BindBankActivity> {
  @Override public Unbinder bind(Finder finder, final BindBankActivity target, Object source) {
    return new BindBankActivity_ViewBinding<>(target, finder, source);
  }
}
