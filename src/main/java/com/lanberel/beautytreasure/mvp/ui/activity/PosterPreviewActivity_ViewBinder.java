/*
 * Creates the view binding for a PosterPreviewActivity by handing the finder, the target and the
 * view source to PosterPreviewActivity_ViewBinding, whose Unbinder later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterPreviewActivity_ViewBinder implements ViewBinder<PosterPreviewActivity> {
  @Override
  public Unbinder bind(Finder finder, PosterPreviewActivity target, Object source) {
    return new PosterPreviewActivity_ViewBinding<>(target, finder, source);
  }
}
