/*
 * Binds a CardManageActivity by creating a CardManageActivity_ViewBinding, which does the view
 * lookups and serves as the returned Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardManageActivity_ViewBinder implements ViewBinder<CardManageActivity> {
  @Override
  public Unbinder bind(Finder finder, CardManageActivity target, Object source) {
    return new CardManageActivity_ViewBinding<>(target, finder, source);
  }
}
