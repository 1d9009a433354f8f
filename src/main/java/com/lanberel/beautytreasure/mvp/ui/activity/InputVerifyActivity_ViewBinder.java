/*
 * Lets ButterKnife bind an InputVerifyActivity by building an InputVerifyActivity_ViewBinding,
 * which wires the views and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputVerifyActivity_ViewBinder implements ViewBinder<InputVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, InputVerifyActivity target, Object source) {
    return new InputVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
