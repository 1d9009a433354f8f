/*
 * Butter Knife factory that binds a QuickPendingOrderActivity by building its view binding from
 * the given finder and source.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickPendingOrderActivity_ViewBinder implements ViewBinder<QuickPendingOrderActivity> {
  @Override public Unbinder bind(Finder finder, QuickPendingOrderActivity target, Object source) {
    return new QuickPendingOrderActivity_ViewBinding<>(target, finder, source);
  }
}
