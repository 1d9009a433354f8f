/*
 * Lets ButterKnife bind a WithdrawStepActivity by returning a WithdrawStepActivity_ViewBinding
 * that performs the lookups and later unbinds them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawStepActivity_ViewBinder implements ViewBinder<WithdrawStepActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawStepActivity target, Object source) {
    return new WithdrawStepActivity_ViewBinding<>(target, finder, source);
  }
}
