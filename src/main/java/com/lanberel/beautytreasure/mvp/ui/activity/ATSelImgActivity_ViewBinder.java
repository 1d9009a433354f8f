/*
 * Supplies the binding for ATSelImgActivity by creating an ATSelImgActivity_ViewBinding for the
 * given target, finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATSelImgActivity_ViewBinder implements ViewBinder<ATSelImgActivity> {
  @Override
  public Unbinder bind(Finder finder, ATSelImgActivity target, Object source) {
    return new ATSelImgActivity_ViewBinding<>(target, finder, source);
  }
}
