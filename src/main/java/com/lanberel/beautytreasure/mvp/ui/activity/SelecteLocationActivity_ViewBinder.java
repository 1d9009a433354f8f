/*
 * Creates a SelecteLocationActivity_ViewBinding for the given activity, finder and source,
 * returned as the Unbinder that clears it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelecteLocationActivity_ViewBinder implements ViewBinder<SelecteLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, SelecteLocationActivity target, Object source) {
    return new SelecteLocationActivity_ViewBinding<>(target, finder, source);
  }
}
