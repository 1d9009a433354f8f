/*
 * Binds every view field of BulkOrderDetailItemActivity. The constructor finds each required view
 * in source, checks its class and assigns it, and unbind sets them all back to null. No click
 * listeners are registered here, so the activity attaches its own in code.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BulkOrderDetailItemActivity_ViewBinding<T extends BulkOrderDetailItemActivity> implements Unbinder {
  /**
   * Tells unbind which activity to clear; it is null after unbind.
   */
  protected T target;

  public BulkOrderDetailItemActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.mTbOrderDetail = finder.findRequiredViewAsType(source, R.id.tb_order_detail, "field 'mTbOrderDetail'", ToolBar.class);
    target.mIvDetailPhoto = finder.findRequiredViewAsType(source, R.id.iv_detail_photo, "field 'mIvDetailPhoto'", ImageView.class);
    target.mTvDetailName = finder.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mTvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvDetailSend = finder.findRequiredViewAsType(source, R.id.tv_detail_send, "field 'mTvDetailSend'", TextView.class);
    target.mTvDetailDiscountMoney = finder.findRequiredViewAsType(source, R.id.tv_detail_discount_money, "field 'mTvDetailDiscountMoney'", TextView.class);
    target.mTvDetailOriginTotal = finder.findRequiredViewAsType(source, R.id.tv_detail_origin_total, "field 'mTvDetailOriginTotal'", TextView.class);
    target.mTvDetailOrderNo = finder.findRequiredViewAsType(source, R.id.tv_detail_order_no, "field 'mTvDetailOrderNo'", TextView.class);
    target.mTvDetailOrdersTime = finder.findRequiredViewAsType(source, R.id.tv_detail_orders_time, "field 'mTvDetailOrdersTime'", TextView.class);
    target.mTvDetailPaymentTime = finder.findRequiredViewAsType(source, R.id.tv_detail_payment_time, "field 'mTvDetailPaymentTime'", TextView.class);
    target.mTvDetailTradingStatus = finder.findRequiredViewAsType(source, R.id.tv_detail_trading_status, "field 'mTvDetailTradingStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, because the first unbind set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTbOrderDetail = null;
    target.mIvDetailPhoto = null;
    target.mTvDetailName = null;
    target.mTvLevel = null;
    target.mTvDetailSend = null;
    target.mTvDetailDiscountMoney = null;
    target.mTvDetailOriginTotal = null;
    target.mTvDetailOrderNo = null;
    target.mTvDetailOrdersTime = null;
    target.mTvDetailPaymentTime = null;
    target.mTvDetailTradingStatus = null;

    // Dropping the reference releases the activity and marks this binding as already cleared.
    this.target = null;
  }
}
