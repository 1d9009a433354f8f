/*
 * Creates a PhotoPageActivity_ViewBinding for the target; that object does the view lookups and
 * click wiring, and it is returned as the Unbinder that undoes them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoPageActivity_ViewBinder implements ViewBinder<PhotoPageActivity> {
  @Override public Unbinder bind(Finder finder, PhotoPageActivity target, Object source) {
    return new PhotoPageActivity_ViewBinding<>(target, finder, source);
  }
}
