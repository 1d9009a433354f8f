/*
 * Butter Knife entry point that builds a CommodityManagementActivity_ViewBinding for the activity
 * and view source; the returned Unbinder clears the bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommodityManagementActivity_ViewBinder implements ViewBinder<CommodityManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, final CommodityManagementActivity target, Object source) {
    return new CommodityManagementActivity_ViewBinding<>(target, finder, source);
  }
}
