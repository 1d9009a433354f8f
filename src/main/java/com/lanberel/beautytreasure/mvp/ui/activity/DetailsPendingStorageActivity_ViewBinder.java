/*
 * Creates the view binding object that wires DetailsPendingStorageActivity's annotated fields to
 * their views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailsPendingStorageActivity_ViewBinder implements ViewBinder<DetailsPendingStorageActivity>{

  @Override public Unbinder bind(Finder finder, DetailsPendingStorageActivity target, Object source) {
    return new DetailsPendingStorageActivity_ViewBinding<>(target, finder, source);
  }
}
