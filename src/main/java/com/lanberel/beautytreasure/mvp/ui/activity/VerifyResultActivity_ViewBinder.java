/*
 * Lets ButterKnife bind a VerifyResultActivity by creating a VerifyResultActivity_ViewBinding,
 * which performs the lookups and later serves as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyResultActivity_ViewBinder implements ViewBinder<VerifyResultActivity> {
  @Override
  public Unbinder bind(Finder finder, VerifyResultActivity target, Object source) {
    return new VerifyResultActivity_ViewBinding<>(target, finder, source);
  }
}
