/*
 * Creates the view binding for a CommodityItemFragment; the returned Unbinder later clears the
 * fragment's bound view fields.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommodityItemFragment_ViewBinder implements ViewBinder<CommodityItemFragment> {
  @Override
  public Unbinder bind(Finder finder, CommodityItemFragment target, Object source) {
    return new CommodityItemFragment_ViewBinding<>(target, finder, source);
  }
}
