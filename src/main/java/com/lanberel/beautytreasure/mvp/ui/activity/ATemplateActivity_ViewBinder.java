/*
 * Butter Knife entry point that binds an ATemplateActivity by returning a new
 * ATemplateActivity_ViewBinding for the given finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ATemplateActivity_ViewBinder implements ViewBinder<ATemplateActivity> {
  @Override
  public Unbinder bind(Finder finder, ATemplateActivity target, Object source) {
    return new ATemplateActivity_ViewBinding<>(target, finder, source);
  }
}
