/*
 * Wires VerifyedFragment's eight view fields to views found in source by resource id. On unbind it
 * nulls all of them and drops its own reference to the fragment. The fragment's setData writes to
 * these fields without checks, so it relies on this constructor having run and unbind not yet
 * having been called.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class VerifyedFragment_ViewBinding<T extends VerifyedFragment> implements Unbinder {
  protected T target;

  public VerifyedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a view absent from the layout, or of the wrong class, makes binding
    // fail, and the quoted field name in the message identifies which field.
    target.mIvVerifyState = finder.findRequiredViewAsType(source,R.id.iv_verify_state, "field 'mIvVerifyState'", ImageView.class);
    target.mTvVerifyState = finder.findRequiredViewAsType(source,R.id.tv_verify_state, "field 'mTvVerifyState'", TextView.class);
    target.mTvVerifiStateDescribePass = finder.findRequiredViewAsType(source,R.id.tv_verifi_state_describe_pass, "field 'mTvVerifiStateDescribePass'", TextView.class);
    target.mTvOrderNo = finder.findRequiredViewAsType(source,R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderTitle = finder.findRequiredViewAsType(source,R.id.tv_order_title, "field 'mTvOrderTitle'", TextView.class);
    target.mTvOrderTime = finder.findRequiredViewAsType(source,R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderNickName = finder.findRequiredViewAsType(source,R.id.tv_order_nick_name, "field 'mTvOrderNickName'", TextView.class);
    target.mTvOrderMoney = finder.findRequiredViewAsType(source,R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, the fragment no longer holds its views, and any later setData
    // call would fail on a null view.
    target.mIvVerifyState = null;
    target.mTvVerifyState = null;
    target.mTvVerifiStateDescribePass = null;
    target.mTvOrderNo = null;
    target.mTvOrderTitle = null;
    target.mTvOrderTime = null;
    target.mTvOrderNickName = null;
    target.mTvOrderMoney = null;

    this.target = null;
  }
}
