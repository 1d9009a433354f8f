/*
 * Butter Knife entry point that builds a CommoditMaterialLibrarActivity_ViewBinding for the
 * activity and view source; the returned Unbinder clears the bindings.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommoditMaterialLibrarActivity_ViewBinder implements ViewBinder<CommoditMaterialLibrarActivity> {
  @Override
  public Unbinder bind(Finder finder, final CommoditMaterialLibrarActivity target, Object source) {
    return new CommoditMaterialLibrarActivity_ViewBinding<>(target, finder, source);
  }
}
