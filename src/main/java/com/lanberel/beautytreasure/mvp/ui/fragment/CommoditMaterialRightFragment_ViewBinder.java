/*
 * Creates the view binding for a CommoditMaterialRightFragment and returns the Unbinder that later
 * clears its bound views.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommoditMaterialRightFragment_ViewBinder implements ViewBinder<CommoditMaterialRightFragment> {
  @Override
  public Unbinder bind(Finder finder, CommoditMaterialRightFragment target, Object source) {
    return new CommoditMaterialRightFragment_ViewBinding<>(target, finder, source);
  }
}
