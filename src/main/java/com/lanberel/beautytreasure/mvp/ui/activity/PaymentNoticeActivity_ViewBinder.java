/*
 * Factory for PaymentNoticeActivity's bindings: bind creates a PaymentNoticeActivity_ViewBinding,
 * which fills the fields, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentNoticeActivity_ViewBinder implements ViewBinder<PaymentNoticeActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentNoticeActivity target, Object source) {
    return new PaymentNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
