/*
 * Finds the cash cycle, time and money TextViews of a withdrawal row in source and assigns them to
 * the holder in the constructor; unbind nulls those three fields and then target. A second unbind
 * call throws, since target is already null. Each lookup requires a view with that id and the
 * TextView type.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class WithdrawDepositListAdapter$ListViewHolder_ViewBinding<T extends WithdrawDepositListAdapter.ListViewHolder> implements Unbinder {
  protected T target;

  public WithdrawDepositListAdapter$ListViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.mTvCashCycle = finder.findRequiredViewAsType(source, R.id.tv_cash_cycle, "field 'mTvCashCycle'", TextView.class);
    target.mTvCashTime = finder.findRequiredViewAsType(source, R.id.tv_cash_time, "field 'mTvCashTime'", TextView.class);
    target.mTvCashMoney = finder.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'mTvCashMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCashCycle = null;
    target.mTvCashTime = null;
    target.mTvCashMoney = null;

    this.target = null;
  }
}
