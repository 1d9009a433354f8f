package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickOrderRightCardFragment_ViewBinder implements ViewBinder<QuickOrderRightCardFragment> {
  /**
   * Generated binder that hands view binding to the matching ViewBinding class for this fragment.
   */
  @Override public Unbinder bind(Finder finder, QuickOrderRightCardFragment target, Object source) {
    return new QuickOrderRightCardFragment_ViewBinding<>(target, finder, source);
  }
}
