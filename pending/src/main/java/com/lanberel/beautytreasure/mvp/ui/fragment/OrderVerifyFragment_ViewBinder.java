/*
 * Binds an OrderVerifyFragment by creating an OrderVerifyFragment_ViewBinding over the given
 * finder and source, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderVerifyFragment_ViewBinder implements ViewBinder<OrderVerifyFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderVerifyFragment target, Object source) {
    return new OrderVerifyFragment_ViewBinding<>(target, finder, source);
  }
}
