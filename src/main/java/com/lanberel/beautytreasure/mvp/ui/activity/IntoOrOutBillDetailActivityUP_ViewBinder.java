/*
 * Lets ButterKnife bind an IntoOrOutBillDetailActivityUP: bind creates the matching
 * IntoOrOutBillDetailActivityUP_ViewBinding, which sets the toolbar field, and returns it as the
 * Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntoOrOutBillDetailActivityUP_ViewBinder implements ViewBinder<IntoOrOutBillDetailActivityUP> {
  @Override
  public Unbinder bind(Finder finder, IntoOrOutBillDetailActivityUP target, Object source) {
    return new IntoOrOutBillDetailActivityUP_ViewBinding<>(target, finder, source);
  }
}
