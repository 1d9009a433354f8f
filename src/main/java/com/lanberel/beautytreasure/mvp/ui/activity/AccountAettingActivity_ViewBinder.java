/*
 * Butter Knife entry point that binds an AccountAettingActivity by returning a new
 * AccountAettingActivity_ViewBinding for the given finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AccountAettingActivity_ViewBinder implements ViewBinder<AccountAettingActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountAettingActivity target, Object source) {
    return new AccountAettingActivity_ViewBinding<>(target, finder, source);
  }
}
