/*
 * Connects WithdrawDepositListAdapter.ListViewHolder to its binding: bind constructs a
 * WithdrawDepositListAdapter$ListViewHolder_ViewBinding, which finds the views and acts as the
 * Unbinder.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawDepositListAdapter$ListViewHolder_ViewBinder implements ViewBinder<WithdrawDepositListAdapter.ListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WithdrawDepositListAdapter.ListViewHolder target,
      Object source) {
    return new WithdrawDepositListAdapter$ListViewHolder_ViewBinding<>(target, finder, source);
  }
}
