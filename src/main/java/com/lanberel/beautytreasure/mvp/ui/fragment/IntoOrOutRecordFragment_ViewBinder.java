/*
 * Gives ButterKnife the binder for IntoOrOutRecordFragment, which builds an
 * IntoOrOutRecordFragment_ViewBinding that fills the fragment's view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntoOrOutRecordFragment_ViewBinder implements ViewBinder<IntoOrOutRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, IntoOrOutRecordFragment target, Object source) {
    return new IntoOrOutRecordFragment_ViewBinding<>(target, finder, source);
  }
}
