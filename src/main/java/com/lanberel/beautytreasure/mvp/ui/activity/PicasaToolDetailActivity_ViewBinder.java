/*
 * Creates the PicasaToolDetailActivity_ViewBinding that binds the target's views and clicks, and
 * returns it as the Unbinder that undoes the binding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicasaToolDetailActivity_ViewBinder implements ViewBinder<PicasaToolDetailActivity> {
  @Override public Unbinder bind(Finder finder, PicasaToolDetailActivity target, Object source) {
    return new PicasaToolDetailActivity_ViewBinding<>(target, finder, source);
  }
}
