/*
 * Gives ButterKnife a factory: bind builds a BulkOrderDetailActivity_ViewBinding for the target
 * and returns it as the Unbinder that later clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BulkOrderDetailActivity_ViewBinder implements ViewBinder<BulkOrderDetailActivity> {
  @Override public Unbinder bind(Finder finder, BulkOrderDetailActivity target, Object source) {
    return new BulkOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
