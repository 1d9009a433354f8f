/*
 * Creates a SerachOrderActivity_ViewBinding for the given activity, finder and source; the
 * Unbinder it returns clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SerachOrderActivity_ViewBinder implements ViewBinder<SerachOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, SerachOrderActivity target, Object source) {
    return new SerachOrderActivity_ViewBinding<>(target, finder, source);
  }
}
