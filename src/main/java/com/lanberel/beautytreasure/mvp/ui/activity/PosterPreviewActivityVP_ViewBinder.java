/*
 * Creates the view binding for a PosterPreviewActivityVP by handing the finder, the target and the
 * view source to PosterPreviewActivityVP_ViewBinding, whose Unbinder later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterPreviewActivityVP_ViewBinder implements ViewBinder<PosterPreviewActivityVP> {
  @Override
  public Unbinder bind(Finder finder, PosterPreviewActivityVP target, Object source) {
    return new PosterPreviewActivityVP_ViewBinding<>(target, finder, source);
  }
}
