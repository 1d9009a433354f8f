/*
 * Lets ButterKnife bind a PayOrderFragment by building a PayOrderFragment_ViewBinding over the
 * given source.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOrderFragment_ViewBinder implements ViewBinder<PayOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, PayOrderFragment target, Object source) {
    return new PayOrderFragment_ViewBinding<>(target, finder, source);
  }
}
