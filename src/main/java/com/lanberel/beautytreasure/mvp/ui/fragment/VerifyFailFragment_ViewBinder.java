/*
 * Lets ButterKnife bind a VerifyFailFragment by building its view binding, which is returned as
 * the Unbinder for later release.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyFailFragment_ViewBinder implements ViewBinder<VerifyFailFragment> {
  @Override
  public Unbinder bind(Finder finder, VerifyFailFragment target, Object source) {
    return new VerifyFailFragment_ViewBinding<>(target, finder, source);
  }
}
