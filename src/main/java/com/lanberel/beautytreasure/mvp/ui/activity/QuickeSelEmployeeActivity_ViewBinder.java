/*
 * Hands the activity, finder and view source to QuickeSelEmployeeActivity_ViewBinding, which fills
 * the view fields and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickeSelEmployeeActivity_ViewBinder implements ViewBinder<QuickeSelEmployeeActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickeSelEmployeeActivity target, Object source) {
    return new QuickeSelEmployeeActivity_ViewBinding<>(target, finder, source);
  }
}
