/*
 * Lets ButterKnife bind an IntoOrOutBillDetailActivity: bind creates an
 * IntoOrOutBillDetailActivity_ViewBinding, which sets the toolbar, tab layout and pager fields,
 * and returns it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntoOrOutBillDetailActivity_ViewBinder implements ViewBinder<IntoOrOutBillDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, IntoOrOutBillDetailActivity target, Object source) {
    return new IntoOrOutBillDetailActivity_ViewBinding<>(target, finder, source);
  }
}
