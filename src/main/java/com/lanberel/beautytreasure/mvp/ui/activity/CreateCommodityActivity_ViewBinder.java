/*
 * Butter Knife entry point for CreateCommodityActivity. bind builds a
 * CreateCommodityActivity_ViewBinding, which assigns views and click listeners at once, and
 * returns it as the Unbinder that later clears them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreateCommodityActivity_ViewBinder implements ViewBinder<com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivity> {
  @Override
  public Unbinder bind(Finder finder, com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivity target,
      Object source) {
    return new com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivity_ViewBinding<>(target, finder, source);
  }
}
