/*
 * Supplies the view binding for PosterModeActivity: bind creates a PosterModeActivity_ViewBinding
 * that fills in the activity's views and click handlers.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterModeActivity_ViewBinder implements ViewBinder<PosterModeActivity> {
  @Override
  public Unbinder bind(Finder finder, PosterModeActivity target, Object source) {
    return new PosterModeActivity_ViewBinding<>(target, finder, source);
  }
}
