/*
 * Factory that ButterKnife calls to create the AccountManagementActivity_ViewBinding for a target
 * and return it as its Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountManagementActivity_ViewBinder implements ViewBinder<AccountManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountManagementActivity target, Object source) {
    return new AccountManagementActivity_ViewBinding<>(target, finder, source);
  }
}
