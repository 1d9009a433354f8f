/*
 * Creates the binding for a StoreDetailLocationActivity from the finder and source, and returns it
 * as the Unbinder that releases it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailLocationActivity_ViewBinder implements ViewBinder<StoreDetailLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailLocationActivity target, Object source) {
    return new StoreDetailLocationActivity_ViewBinding<>(target, finder, source);
  }
}
