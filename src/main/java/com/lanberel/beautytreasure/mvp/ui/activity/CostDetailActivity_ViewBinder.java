/*
 * Butter Knife entry point for CostDetailActivity. bind builds a CostDetailActivity_ViewBinding,
 * which assigns the activity's views at once, and returns it as the Unbinder that later clears
 * them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CostDetailActivity_ViewBinder implements ViewBinder<com.lanberel.beautytreasure.mvp.ui.activity.CostDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, com.lanberel.beautytreasure.mvp.ui.activity.CostDetailActivity target,
      Object source) {
    return new com.lanberel.beautytreasure.mvp.ui.activity.CostDetailActivity_ViewBinding<>(target, finder, source);
  }
}
