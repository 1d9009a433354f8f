/*
 * Looks up the eleven views of a balance detail row through the Finder, writes them into the
 * holder's fields, and clears those same fields on unbind. All lookups happen in the constructor,
 * so the holder is fully usable as soon as it returns. unbind can run only once: it nulls target
 * at the end, and a second call finds it null and throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class TouchBalanceDetailAdapter$DetailViewHolder_ViewBinding<T extends TouchBalanceDetailAdapter.DetailViewHolder> implements Unbinder {
  protected T target;

  public TouchBalanceDetailAdapter$DetailViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found in source or the view is not of the
    // given class; the quoted field name is used in that failure message.
    target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvPlatformCommission = finder.findRequiredViewAsType(source, R.id.tv_platform_commission, "field 'mTvPlatformCommission'", TextView.class);
    target.mTvSettlementAmount = finder.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'mTvSettlementAmount'", TextView.class);
    target.mTvCardId = finder.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mTvCardId'", TextView.class);
    target.mRlCardId = finder.findRequiredViewAsType(source, R.id.rl_card_id, "field 'mRlCardId'", RelativeLayout.class);
    target.mRlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    target.mTvNestCard = finder.findRequiredViewAsType(source, R.id.tv_nest_card, "field 'mTvNestCard'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views.
    target.mTvOrderNo = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvOrderAmount = null;
    target.mTvPlatformCommission = null;
    target.mTvSettlementAmount = null;
    target.mTvCardId = null;
    target.mRlCardId = null;
    target.mRlTime = null;
    target.mTvNestCard = null;

    this.target = null;
  }
}
