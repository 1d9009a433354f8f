/*
 * Lets ButterKnife bind a ScanCodeVerifyActivity: bind builds a ScanCodeVerifyActivity_ViewBinding
 * for the target and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanCodeVerifyActivity_ViewBinder implements ViewBinder<ScanCodeVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanCodeVerifyActivity target, Object source) {
    return new ScanCodeVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
