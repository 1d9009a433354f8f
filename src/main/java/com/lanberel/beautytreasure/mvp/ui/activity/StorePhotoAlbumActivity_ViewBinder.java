/*
 * Entry point ButterKnife calls to bind a StorePhotoAlbumActivity; it returns a fresh
 * StorePhotoAlbumActivity_ViewBinding as the Unbinder that later releases the views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StorePhotoAlbumActivity_ViewBinder implements ViewBinder<StorePhotoAlbumActivity> {
  @Override
  public Unbinder bind(Finder finder, StorePhotoAlbumActivity target, Object source) {
    return new StorePhotoAlbumActivity_ViewBinding<>(target, finder, source);
  }
}
