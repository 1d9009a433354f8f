/*
 * Butter Knife view binder for InputCardDetailsActivityUP: bind creates an
 * InputCardDetailsActivityUP_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputCardDetailsActivityUP_ViewBinder implements ViewBinder<InputCardDetailsActivityUP> {
  @Override
  public Unbinder bind(final Finder finder, final InputCardDetailsActivityUP target, Object source
  ) {
    return new InputCardDetailsActivityUP_ViewBinding<>(target, finder, source);
  }
}
