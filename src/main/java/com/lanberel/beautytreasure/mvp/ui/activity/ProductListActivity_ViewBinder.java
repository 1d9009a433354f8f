/*
 * Creates the view binding for a ProductListActivity by handing the finder, the target and the
 * view source to ProductListActivity_ViewBinding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductListActivity_ViewBinder implements ViewBinder<ProductListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductListActivity target, Object source) {
    return new ProductListActivity_ViewBinding<>(target, finder, source);
  }
}
