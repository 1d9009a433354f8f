/*
 * Creates this activity's view bindings by handing the target, finder and source straight to its
 * ViewBinding.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickCardHuaActivity_ViewBinder implements ViewBinder<QuickCardHuaActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickCardHuaActivity target, Object source) {
    return new QuickCardHuaActivity_ViewBinding<>(target, finder, source);
  }
}
