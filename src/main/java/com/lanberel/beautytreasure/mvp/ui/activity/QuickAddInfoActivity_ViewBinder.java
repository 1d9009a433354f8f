/*
 * Gives ButterKnife a new QuickAddInfoActivity_ViewBinding for the activity and returns it as the
 * Unbinder that releases the bound views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickAddInfoActivity_ViewBinder implements ViewBinder<QuickAddInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickAddInfoActivity target, Object source) {
    return new QuickAddInfoActivity_ViewBinding<>(target, finder, source);
  }
}
