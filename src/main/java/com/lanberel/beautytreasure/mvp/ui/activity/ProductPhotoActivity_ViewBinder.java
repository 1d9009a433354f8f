/*
 * Builds a ProductPhotoActivity_ViewBinding for the target and view source, and returns it as the
 * Unbinder that later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductPhotoActivity_ViewBinder implements ViewBinder<ProductPhotoActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductPhotoActivity target, Object source) {
    return new ProductPhotoActivity_ViewBinding<>(target, finder, source);
  }
}
