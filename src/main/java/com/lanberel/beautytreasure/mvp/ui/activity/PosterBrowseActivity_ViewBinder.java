/*
 * Supplies the view binding for PosterBrowseActivity: bind builds a
 * PosterBrowseActivity_ViewBinding, which looks up the activity's views from source as soon as it
 * is constructed.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterBrowseActivity_ViewBinder implements ViewBinder<PosterBrowseActivity> {
  @Override
  public Unbinder bind(Finder finder, PosterBrowseActivity target, Object source) {
    return new PosterBrowseActivity_ViewBinding<>(target, finder, source);
  }
}
