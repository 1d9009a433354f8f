/*
 * Binds a VerifyPhoneActivity by building a VerifyPhoneActivity_ViewBinding from the finder and
 * source, which also serves as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyPhoneActivity_ViewBinder
    implements ViewBinder<VerifyPhoneActivity> {
  @Override
  public Unbinder bind(final Finder finder, final VerifyPhoneActivity target, Object source) {
    return new VerifyPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
