/*
 * Links TouchBalanceListAdapter.TouchItemViewHolder to its binding: bind builds a
 * TouchBalanceListAdapter$TouchItemViewHolder_ViewBinding, which looks up the views and serves as
 * the Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouchBalanceListAdapter$TouchItemViewHolder_ViewBinder implements ViewBinder<TouchBalanceListAdapter.TouchItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TouchBalanceListAdapter.TouchItemViewHolder target,
      Object source) {
    return new TouchBalanceListAdapter$TouchItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
