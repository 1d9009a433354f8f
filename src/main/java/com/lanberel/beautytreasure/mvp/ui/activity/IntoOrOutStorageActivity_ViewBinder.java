/*
 * Hands IntoOrOutStorageActivity to a new IntoOrOutStorageActivity_ViewBinding, which finds its
 * views in source and is returned as the Unbinder that clears them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntoOrOutStorageActivity_ViewBinder implements ViewBinder<IntoOrOutStorageActivity> {
  @Override
  public Unbinder bind(Finder finder, IntoOrOutStorageActivity target, Object source) {
    return new IntoOrOutStorageActivity_ViewBinding<>(target, finder, source);
  }
}
