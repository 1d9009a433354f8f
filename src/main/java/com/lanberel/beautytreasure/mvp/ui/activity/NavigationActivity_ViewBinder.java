/*
 * Gives ButterKnife a factory that binds a NavigationActivity by building its
 * NavigationActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavigationActivity_ViewBinder implements ViewBinder<NavigationActivity> {
  @Override public Unbinder bind(Finder finder, NavigationActivity target, Object source) {
    return new NavigationActivity_ViewBinding<>(target, finder, source);
  }
}
