package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the ATSeenedActivity binding, which fills the list, refresh layout and toolbar fields of
 * the target.
 */
public final class ATSeenedActivity_ViewBinder implements ViewBinder<ATSeenedActivity> {
  @Override
  public Unbinder bind(Finder finder, ATSeenedActivity target, Object source) {
    return new ATSeenedActivity_ViewBinding<>(target, finder, source);
  }
}
