/*
 * Binds a WithdrawalSubsidiaryActiviyt by handing the target, finder and source to a new
 * WithdrawalSubsidiaryActiviyt_ViewBinding, which performs all of the field assignment.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalSubsidiaryActiviyt_ViewBinder implements ViewBinder<WithdrawalSubsidiaryActiviyt> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalSubsidiaryActiviyt target, Object source) {
    return new WithdrawalSubsidiaryActiviyt_ViewBinding<>(target, finder, source);
  }
}
