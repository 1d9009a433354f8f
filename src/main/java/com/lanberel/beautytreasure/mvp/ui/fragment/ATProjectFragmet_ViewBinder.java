/*
 * Butter Knife entry point that binds an ATProjectFragmet by creating its
 * ATProjectFragmet_ViewBinding and returning it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATProjectFragmet_ViewBinder implements ViewBinder<ATProjectFragmet> {
  @Override public Unbinder bind(Finder finder, ATProjectFragmet target, Object source) {
    return new ATProjectFragmet_ViewBinding<>(target, finder, source);
  }
}
