/*
 * ButterKnife binder that casts the target to OrderManageTablayout and hands it, with the finder
 * and source, to OrderManageTablayoutBinding, which is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class OrderManageTablayout_ViewBinder implements butterknife.internal.ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (OrderManageTablayout) target, source);
  }

  public Unbinder bindTarget(Finder finder, OrderManageTablayout target, Object source) {
    return new OrderManageTablayoutBinding<>(target, finder, source);
  }
}
