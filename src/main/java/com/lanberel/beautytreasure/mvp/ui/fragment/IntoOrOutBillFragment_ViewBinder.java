/*
 * Gives ButterKnife the binder for IntoOrOutBillFragment, which hands each bind request to a new
 * IntoOrOutBillFragment_ViewBinding that performs the view lookups.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntoOrOutBillFragment_ViewBinder implements ViewBinder<IntoOrOutBillFragment> {
  @Override
  public Unbinder bind(Finder finder, IntoOrOutBillFragment target, Object source) {
    return new IntoOrOutBillFragment_ViewBinding<>(target, finder, source);
  }
}
