/*
 * Butter Knife binder for SecurityCodeView: bind passes the target, finder and source to a new
 * SecurityCodeViewBinding and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecurityCodeView_ViewBinder implements ViewBinder<SecurityCodeView> {
  @Override
  public Unbinder bind(Finder finder, SecurityCodeView target, Object source) {
    return new SecurityCodeViewBinding<>(target, finder, source);
  }
}
