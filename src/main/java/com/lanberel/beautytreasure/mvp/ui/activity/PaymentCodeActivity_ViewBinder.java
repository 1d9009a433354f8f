/*
 * Factory for PaymentCodeActivity's bindings: bind creates a PaymentCodeActivity_ViewBinding,
 * which fills the fields, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentCodeActivity_ViewBinder implements ViewBinder<PaymentCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentCodeActivity target, Object source) {
    return new PaymentCodeActivity_ViewBinding<>(target, finder, source);
  }
}
