/*
 * Connects the annotation-based binding of TouchBalanceDetailAdapter.DetailViewHolder to its
 * binding class: bind just constructs a TouchBalanceDetailAdapter$DetailViewHolder_ViewBinding,
 * which looks up the views and is returned as the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouchBalanceDetailAdapter$DetailViewHolder_ViewBinder implements ViewBinder<TouchBalanceDetailAdapter.DetailViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TouchBalanceDetailAdapter.DetailViewHolder target,
      Object source) {
    return new TouchBalanceDetailAdapter$DetailViewHolder_ViewBinding<>(target, finder, source);
  }
}
