package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductMangerFragment_ViewBinder implements ViewBinder<ProductMangerFragment> {
  /**
   * Generated binder that hands view binding to the matching ViewBinding class for this fragment.
   */
  @Override public Unbinder bind(Finder finder, ProductMangerFragment target, Object source) {
    return new ProductMangerFragment_ViewBinding<>(target, finder, source);
  }
}
