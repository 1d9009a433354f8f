/*
 * Creates the view binding for an ActivityTemplateManagerActivity by passing the target, finder
 * and source to ActivityTemplateManagerActivity_ViewBinding and returning it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityTemplateManagerActivity_ViewBinder implements ViewBinder<ActivityTemplateManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, ActivityTemplateManagerActivity target, Object source) {
    return new ActivityTemplateManagerActivity_ViewBinding<>(target, finder, source);
  }
}
