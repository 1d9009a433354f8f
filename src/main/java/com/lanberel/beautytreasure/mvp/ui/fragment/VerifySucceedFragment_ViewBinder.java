/*
 * Adapter that the binding framework uses for VerifySucceedFragment; each bind call returns a new
 * binding that fills the fragment's view fields from source.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifySucceedFragment_ViewBinder implements ViewBinder<VerifySucceedFragment> {
  @Override
  public Unbinder bind(Finder finder, VerifySucceedFragment target, Object source) {
    return new VerifySucceedFragment_ViewBinding<>(target, finder, source);
  }
}
