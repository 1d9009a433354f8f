/*
 * Binds a WithdrawalActivity by handing the target, finder and source to a new
 * WithdrawalActivity_ViewBinding, which does all of the work.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalActivity_ViewBinder implements ViewBinder<WithdrawalActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalActivity target, Object source) {
    return new WithdrawalActivity_ViewBinding<>(target, finder, source);
  }
}
