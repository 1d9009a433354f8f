/*
 * Creates a StoreIntroducedActivity_ViewBinding for the target when binding is requested and
 * returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreIntroducedActivity_ViewBinder implements ViewBinder<StoreIntroducedActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreIntroducedActivity target, Object source) {
    return new StoreIntroducedActivity_ViewBinding<>(target, finder, source);
  }
}
