/*
 * Gives ButterKnife the binder for QuickAddInfoUpActivity by creating its generated ViewBinding
 * from the finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickAddInfoUpActivity_ViewBinder implements ViewBinder<QuickAddInfoUpActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickAddInfoUpActivity target, Object source) {
    return new QuickAddInfoUpActivity_ViewBinding<>(target, finder, source);
  }
}
