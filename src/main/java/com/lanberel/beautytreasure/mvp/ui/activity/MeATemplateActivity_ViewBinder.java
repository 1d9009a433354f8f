/*
 * Creates a MeATemplateActivity_ViewBinding for the given activity, finder and source; unbinding
 * goes through the Unbinder it returns.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeATemplateActivity_ViewBinder implements ViewBinder<MeATemplateActivity> {
  @Override
  public Unbinder bind(Finder finder, MeATemplateActivity target, Object source) {
    return new MeATemplateActivity_ViewBinding<>(target, finder, source);
  }
}
