/*
 * Binder for QuickOrderRightGoodsFragment: bind creates a QuickOrderRightGoodsFragment_ViewBinding
 * that fills the fragment's annotated view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickOrderRightGoodsFragment_ViewBinder implements ViewBinder<QuickOrderRightGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, QuickOrderRightGoodsFragment target, Object source) {
    return new QuickOrderRightGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
