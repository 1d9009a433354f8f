/*
 * Butter Knife binder for StateView: bind wraps the target, finder and source in a new
 * StateViewBinding, returned as the Unbinder.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StateView_ViewBinder implements ViewBinder<StateView> {
  @Override
  public Unbinder bind(Finder finder, StateView target, Object source) {
    return new StateViewBinding<>(target, finder, source);
  }
}
