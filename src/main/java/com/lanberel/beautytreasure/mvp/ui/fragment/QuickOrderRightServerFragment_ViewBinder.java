/*
 * Binder for QuickOrderRightServerFragment: bind creates a
 * QuickOrderRightServerFragment_ViewBinding that fills the fragment's annotated view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickOrderRightServerFragment_ViewBinder implements ViewBinder<QuickOrderRightServerFragment> {
  @Override
  public Unbinder bind(Finder finder, QuickOrderRightServerFragment target, Object source) {
    return new QuickOrderRightServerFragment_ViewBinding<>(target, finder, source);
  }
}
