/*
 * Hands the activity, finder and view source to RegisterInfoActivity_ViewBinding, which fills the
 * view fields and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterInfoActivity_ViewBinder implements ViewBinder<RegisterInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterInfoActivity target, Object source) {
    return new RegisterInfoActivity_ViewBinding<>(target, finder, source);
  }
}
