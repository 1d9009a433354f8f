/*
 * Looks up the seven row views of a pay order holder by resource id, stores them in the holder's
 * fields, and clears them again on unbind. The constructor binds at once. Unbind can succeed only
 * once, because it nulls the saved target and a second call then throws.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class PayOrderAdapter$PayOrderViewHolder_ViewBinding<T extends PayOrderAdapter.PayOrderViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the finder throw,
   * naming the field in its message.
   */
  public PayOrderAdapter$PayOrderViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvPayOrderNo = finder.findRequiredViewAsType(source, R.id.tv_pay_order_no, "field 'mTvPayOrderNo'", TextView.class);
    target.mTvPayOrderState = finder.findRequiredViewAsType(source, R.id.tv_pay_order_state, "field 'mTvPayOrderState'", TextView.class);
    target.mTvPayOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_order_money, "field 'mTvPayOrderMoney'", TextView.class);
    target.mTvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvDiscountPrice = finder.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvOrderTotal = finder.findRequiredViewAsType(source, R.id.tv_order_total, "field 'mTvOrderTotal'", TextView.class);
    target.mLlPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, which is what makes a repeated call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPayOrderNo = null;
    target.mTvPayOrderState = null;
    target.mTvPayOrderMoney = null;
    target.mTvState = null;
    target.mTvDiscountPrice = null;
    target.mTvOrderTotal = null;
    target.mLlPrice = null;

    this.target = null;
  }
}
