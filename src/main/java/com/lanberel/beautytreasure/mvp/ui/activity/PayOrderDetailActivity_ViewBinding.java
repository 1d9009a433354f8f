/*
 * Binds the thirteen view fields of PayOrderDetailActivity from its layout in the constructor and
 * sets them all to null in unbind. No click listeners are attached, so unbinding only drops view
 * references.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PayOrderDetailActivity_ViewBinding<T extends PayOrderDetailActivity> implements Unbinder {
	protected T target;

	public PayOrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Each required lookup fails if the id is absent or its view is not of the given class,
		// and the quoted text names the field in that error.
		target.mIvDetailPhoto = finder.findRequiredViewAsType(source, R.id.iv_detail_photo, "field 'mIvDetailPhoto'", ImageView.class);
		target.mTvDetailName = finder.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
		target.mTvDetailSend = finder.findRequiredViewAsType(source, R.id.tv_detail_send, "field 'mTvDetailSend'", TextView.class);
		target.mTvDetailTotalOnDiscountMeney = finder.findRequiredViewAsType(source, R.id.tv_detail_total_on_discount_meney, "field 'mTvDetailTotalOnDiscountMeney'", TextView.class);
		target.mTvDetailDiscountMoney = finder.findRequiredViewAsType(source, R.id.tv_detail_discount_money, "field 'mTvDetailDiscountMoney'", TextView.class);
		target.mTvDetailOriginTotal = finder.findRequiredViewAsType(source, R.id.tv_detail_origin_total, "field 'mTvDetailOriginTotal'", TextView.class);
		target.mTvDetailOrderNo = finder.findRequiredViewAsType(source, R.id.tv_detail_order_no, "field 'mTvDetailOrderNo'", TextView.class);
		target.mTvDetailOrdersTime = finder.findRequiredViewAsType(source, R.id.tv_detail_orders_time, "field 'mTvDetailOrdersTime'", TextView.class);
		target.mTvDetailPaymentTime = finder.findRequiredViewAsType(source, R.id.tv_detail_payment_time, "field 'mTvDetailPaymentTime'", TextView.class);
		target.mTvDetailTradingStatus = finder.findRequiredViewAsType(source, R.id.tv_detail_trading_status, "field 'mTvDetailTradingStatus'", TextView.class);
		target.mTvDetailTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_detail_total_money, "field 'mTvDetailTotalMoney'", TextView.class);
		target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
		// The level field is bound from the id tv_level, which does not follow the tv_detail_
		// naming of the other text views.
		target.mTvDetailLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvDetailLevel'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Calling unbind again throws, because the first call sets target to null at its end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Every field set in the constructor is set to null here, so a field added there must be
		// cleared here as well.
		target.mIvDetailPhoto = null;
		target.mTvDetailName = null;
		target.mTvDetailSend = null;
		target.mTvDetailTotalOnDiscountMeney = null;
		target.mTvDetailDiscountMoney = null;
		target.mTvDetailOriginTotal = null;
		target.mTvDetailOrderNo = null;
		target.mTvDetailOrdersTime = null;
		target.mTvDetailPaymentTime = null;
		target.mTvDetailTradingStatus = null;
		target.mTvDetailTotalMoney = null;
		target.mTb = null;
		target.mTvDetailLevel = null;

		// Dropping the target last lets the activity be garbage-collected and marks this binding
		// as used.
		this.target = null;
	}
}
