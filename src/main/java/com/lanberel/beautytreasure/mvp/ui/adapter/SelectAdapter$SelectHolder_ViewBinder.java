/*
 * Hooks SelectAdapter.SelectHolder into ButterKnife's ViewBinder lookup: each bind call creates a
 * SelectHolder_ViewBinding, which finds the views and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAdapter$SelectHolder_ViewBinder implements ViewBinder<SelectAdapter.SelectHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectAdapter.SelectHolder target, Object source) {
    return new SelectAdapter$SelectHolder_ViewBinding<>(target, finder, source);
  }
}
