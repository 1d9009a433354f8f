/*
 * Lets ButterKnife create a BulkOrderDetailItemActivity_ViewBinding for the given target and
 * return it as the Unbinder that later clears the bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderDetailItemActivity_ViewBinder implements ViewBinder<BulkOrderDetailItemActivity> {
  @Override public Unbinder bind(Finder finder, BulkOrderDetailItemActivity target, Object source) {
    return new BulkOrderDetailItemActivity_ViewBinding<>(target, finder, source);
  }
}
