/*
 * Creates the field binding for an ATPreviewActivity; the returned Unbinder must later be used to
 * release those fields.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ATPreviewActivity_ViewBinder implements ViewBinder<ATPreviewActivity> {
  @Override
  public Unbinder bind(Finder finder, ATPreviewActivity target, Object source) {
    return new ATPreviewActivity_ViewBinding<>(target, finder, source);
  }
}
