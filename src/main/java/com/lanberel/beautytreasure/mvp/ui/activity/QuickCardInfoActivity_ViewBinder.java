/*
 * Creates the card-info activity's view bindings by passing the target, finder and source to its
 * ViewBinding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickCardInfoActivity_ViewBinder implements ViewBinder<QuickCardInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickCardInfoActivity target, Object source) {
    return new QuickCardInfoActivity_ViewBinding<>(target, finder, source);
  }
}
