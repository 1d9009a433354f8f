/*
 * Supplies the binding for CreateVouchersActivity: bind passes target, finder and source to
 * CreateVouchersActivity_ViewBinding, whose constructor does the view lookups.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateVouchersActivity_ViewBinder implements ViewBinder<CreateVouchersActivity> {
  @Override public Unbinder bind(Finder finder, CreateVouchersActivity target, Object source) {
    return new CreateVouchersActivity_ViewBinding<>(target, finder, source);
  }
}
