/*
 * Entry point for view binding: creates a CardManagePhotoActivity_ViewBinding that wires the
 * activity's views and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardManagePhotoActivity_ViewBinder implements ViewBinder<CardManagePhotoActivity> {
  @Override public Unbinder bind(Finder finder, CardManagePhotoActivity target, Object source) {
    return new CardManagePhotoActivity_ViewBinding<>(target, finder, source);
  }
}
