/*
 * Lets ButterKnife bind a ShopMainPhotoFragment by building its view binding, which is returned as
 * the Unbinder that releases those views later.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopMainPhotoFragment_ViewBinder implements ViewBinder<ShopMainPhotoFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopMainPhotoFragment target, Object source) {
    return new ShopMainPhotoFragment_ViewBinding<>(target, finder, source);
  }
}
