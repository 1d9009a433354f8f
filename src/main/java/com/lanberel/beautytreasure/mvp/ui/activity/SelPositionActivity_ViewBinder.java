/*
 * Butter Knife factory that builds a SelPositionActivity_ViewBinding for a target activity and its
 * view source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelPositionActivity_ViewBinder implements ViewBinder<SelPositionActivity> {

  @Override
  public Unbinder bind(Finder finder, SelPositionActivity target, Object source) {
    return new SelPositionActivity_ViewBinding<>(target, finder, source);
  }
}
