/*
 * Butter Knife entry point that builds a ChangePwdActivity_ViewBinding for the given activity and
 * view source; the returned Unbinder later clears those bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePwdActivity_ViewBinder implements ViewBinder<ChangePwdActivity> {
  @Override
  public Unbinder bind(Finder finder, final ChangePwdActivity target, Object source) {
    return new ChangePwdActivity_ViewBinding<>(target, finder, source);
  }
}
