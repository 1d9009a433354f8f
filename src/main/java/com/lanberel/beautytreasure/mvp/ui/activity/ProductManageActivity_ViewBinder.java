/*
 * Builds a ProductManageActivity_ViewBinding for the target and view source, and returns it as the
 * Unbinder that later clears those fields.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductManageActivity_ViewBinder implements ViewBinder<ProductManageActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductManageActivity target, Object source) {
    return new ProductManageActivity_ViewBinding<>(target, finder, source);
  }
}
