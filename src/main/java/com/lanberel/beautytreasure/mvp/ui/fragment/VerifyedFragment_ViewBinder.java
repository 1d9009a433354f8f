/*
 * Lets the binding framework bind VerifyedFragment; each call returns a new binding that sets the
 * fragment's eight view fields from source.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyedFragment_ViewBinder implements ViewBinder<VerifyedFragment> {
  @Override
  public Unbinder bind(Finder finder, VerifyedFragment target, Object source) {
    return new VerifyedFragment_ViewBinding<>(target, finder, source);
  }
}
