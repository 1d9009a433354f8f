/*
 * Binds a VerifyRecordActivity by building a VerifyRecordActivity_ViewBinding from the finder and
 * source, and returns it as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyRecordActivity_ViewBinder
    implements ViewBinder<VerifyRecordActivity> {
  @Override
  public Unbinder bind(final Finder finder, final VerifyRecordActivity target, Object source) {
    return new VerifyRecordActivity_ViewBinding<>(target, finder, source);
  }
}
