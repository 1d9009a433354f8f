/*
 * Builds a PublishResultsActivity_ViewBinding for the target and view source, and returns it as
 * the Unbinder that later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishResultsActivity_ViewBinder implements ViewBinder<PublishResultsActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishResultsActivity target, Object source) {
    return new PublishResultsActivity_ViewBinding<>(target, finder, source);
  }
}
