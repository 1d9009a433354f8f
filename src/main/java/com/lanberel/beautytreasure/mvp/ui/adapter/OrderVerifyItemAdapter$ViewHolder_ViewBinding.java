/*
 * Fills the nine view fields of an order row holder: seven TextViews, one LinearLayout and one
 * RelativeLayout, each found by id and cast to its declared type. Every lookup is required, so if
 * the layout lacks one of these ids, or holds a view of another type there, construction throws.
 * No listeners are attached here, because the holder wires its own clicks. unbind nulls all nine
 * fields and then the target, so a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class OrderVerifyItemAdapter$ViewHolder_ViewBinding<T extends OrderVerifyItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderVerifyItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string passed with each lookup names the field in the exception message if that lookup
    // fails.
    target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTitle = finder.findRequiredViewAsType(source, R.id.tv_order_title, "field 'mTvOrderTitle'", TextView.class);
    target.mTvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderNickName = finder.findRequiredViewAsType(source, R.id.tv_order_nick_name, "field 'mTvOrderNickName'", TextView.class);
    target.mTvOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvNestCard = finder.findRequiredViewAsType(source, R.id.tv_nest_card, "field 'mTvNestCard'", TextView.class);
    target.mLlOrderVerifyOrder = finder.findRequiredViewAsType(source, R.id.ll_order_verify_order, "field 'mLlOrderVerifyOrder'", LinearLayout.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRlOrderMoney = finder.findRequiredViewAsType(source, R.id.rl_order_money, "field 'mRlOrderMoney'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrderNo = null;
    target.mTvOrderTitle = null;
    target.mTvOrderTime = null;
    target.mTvOrderNickName = null;
    target.mTvOrderMoney = null;
    target.mTvNestCard = null;
    target.mLlOrderVerifyOrder = null;
    target.mTvStatus = null;
    target.mRlOrderMoney = null;

    this.target = null;
  }
}
