/*
 * Supplies the view binding for PosterClassifyListActivity: bind creates a
 * PosterClassifyListActivity_ViewBinding, which finds the views and attaches the click listeners
 * at once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PosterClassifyListActivity_ViewBinder implements ViewBinder<PosterClassifyListActivity> {
  @Override
  public Unbinder bind(Finder finder, PosterClassifyListActivity target, Object source) {
    return new PosterClassifyListActivity_ViewBinding<>(target, finder, source);
  }
}
