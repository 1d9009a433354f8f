/*
 * Creates a SerachActivity_ViewBinding for the given activity, finder and source; the Unbinder it
 * returns undoes it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SerachActivity_ViewBinder implements ViewBinder<SerachActivity> {
  @Override
  public Unbinder bind(Finder finder, SerachActivity target, Object source) {
    return new SerachActivity_ViewBinding<>(target, finder, source);
  }
}
