/*
 * Binder for QuickOrderRightFragment: bind creates a QuickOrderRightFragment_ViewBinding that
 * fills the fragment's annotated view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickOrderRightFragment_ViewBinder implements ViewBinder<QuickOrderRightFragment> {
  @Override
  public Unbinder bind(Finder finder, QuickOrderRightFragment target, Object source) {
    return new QuickOrderRightFragment_ViewBinding<>(target, finder, source);
  }
}
