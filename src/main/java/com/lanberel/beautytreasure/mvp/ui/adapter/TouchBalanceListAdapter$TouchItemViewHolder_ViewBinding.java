/*
 * Fills the holder's money and time TextViews from source in the constructor and nulls them again
 * in unbind. unbind works once; after target is cleared, a second call throws
 * IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class TouchBalanceListAdapter$TouchItemViewHolder_ViewBinding<T extends TouchBalanceListAdapter.TouchItemViewHolder> implements Unbinder {
  protected T target;

  public TouchBalanceListAdapter$TouchItemViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup requires the id to be present in source as a TextView.
    target.mTvTouchBalanceMoney = finder.findRequiredViewAsType(source, R.id.tv_touch_balance_money, "field 'mTvTouchBalanceMoney'", TextView.class);
    target.mTvTouchBalanceTime = finder.findRequiredViewAsType(source, R.id.tv_touch_balance_time, "field 'mTvTouchBalanceTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTouchBalanceMoney = null;
    target.mTvTouchBalanceTime = null;

    this.target = null;
  }
}
