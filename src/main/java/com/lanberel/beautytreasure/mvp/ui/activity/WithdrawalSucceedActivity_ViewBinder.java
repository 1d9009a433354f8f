/*
 * Binds a WithdrawalSucceedActivity by handing the target, finder and source to a new
 * WithdrawalSucceedActivity_ViewBinding, which does all of the work.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalSucceedActivity_ViewBinder implements ViewBinder<WithdrawalSucceedActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalSucceedActivity target, Object source) {
    return new WithdrawalSucceedActivity_ViewBinding<>(target, finder, source);
  }
}
