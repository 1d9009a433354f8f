/*
 * Butter Knife ViewBinder that binds QuickPaymentCodeActivity's annotated views by creating its
 * ViewBinding object.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickPaymentCodeActivity_ViewBinder implements ViewBinder<QuickPaymentCodeActivity> {
  @Override public Unbinder bind(Finder finder, QuickPaymentCodeActivity target, Object source) {
    return new QuickPaymentCodeActivity_ViewBinding<>(target, finder, source);
  }
}
