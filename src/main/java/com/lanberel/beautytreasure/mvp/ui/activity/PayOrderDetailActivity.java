/*
 * Shows a paid order's buyer and amounts. Each onStart sends the order id from the launch intent
 * to the presenter, with an empty info id and type. loadSucceed then fills the avatar, name and
 * level, plus the price, number, time and status texts, from the returned user and order.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.OrderDetailsControl;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;
import com.lanberel.beautytreasure.mvp.presenter.OrderDetailsPresenter;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * Reuses the order-details presenter and view contract of OrderDetailsActivity, but puts the
 * fields into fixed text views instead of a list.
 */
public class PayOrderDetailActivity extends BaseActivity<OrderDetailsPresenter>
		implements OrderDetailsControl.View, ToolBar.OnFinishClickListener {

	@BindView(R.id.iv_detail_photo)
	ImageView mIvDetailPhoto;
	@BindView(R.id.tv_detail_name)
	TextView mTvDetailName;
	@BindView(R.id.tv_detail_send)
	TextView mTvDetailSend;
	@BindView(R.id.tv_detail_total_on_discount_meney)
	TextView mTvDetailTotalOnDiscountMeney;
	@BindView(R.id.tv_detail_discount_money)
	TextView mTvDetailDiscountMoney;
	@BindView(R.id.tv_detail_origin_total)
	TextView mTvDetailOriginTotal;
	@BindView(R.id.tv_detail_order_no)
	TextView mTvDetailOrderNo;
	@BindView(R.id.tv_detail_orders_time)
	TextView mTvDetailOrdersTime;
	@BindView(R.id.tv_detail_payment_time)
	TextView mTvDetailPaymentTime;
	@BindView(R.id.tv_detail_trading_status)
	TextView mTvDetailTradingStatus;
	@BindView(R.id.tv_detail_total_money)
	TextView mTvDetailTotalMoney;
	@BindView(R.id.tv_level)
	TextView mTvDetailLevel;
	@BindView(R.id.tb)
	ToolBar mTb;

	@Override
	protected int getLayout() {
		return R.layout.activity_pay_order_detail;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initEventAndData() {
		mTb.setListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent intent = getIntent();
		// A missing order id extra is still passed on, as null.
		String order_id = intent.getStringExtra(Constants.ORDER_ID);
		mPresenter.loadOrderDetails(order_id, "", "");
	}

	@Override
	public void loadSucceed(OrderDetailsBean data) {
		// User and order are used without null checks, so the response must include both of them;
		// a null avatar is passed on as is.
		OrderDetailsBean.UserBean user = data.getUser();
		String avatar = user.getAvatar();
		// A relative avatar path gets the host in front: a path such as /img/a.png becomes
		// Constants.HOST followed by /img/a.png. Any value that contains http is left as it is.
		if (avatar != null && !avatar.contains("http")) {
			avatar = Constants.HOST + avatar;
		}
		GlideImageLoader.loadRound(this, avatar, mIvDetailPhoto);
		mTvDetailName.setText(user.getNickname());
		mTvDetailLevel.setText(user.getLevel());

		OrderDetailsBean.OrderBean order = data.getOrder();
		// Each amount is shown after a ￥ sign by string concatenation, so a null value shows as
		// the text null.
		mTvDetailTotalMoney.setText("￥" + order.getOrigin_total());
		mTvDetailTotalOnDiscountMeney.setText("￥" + order.getNo_discount_money());
		mTvDetailDiscountMoney.setText("￥" + order.getDiscount_money());
		mTvDetailOriginTotal.setText("￥" + order.getTotal());
		// Labels are added in front the same way, so the order number, times and status each read
		// as label plus raw value.
		mTvDetailOrderNo.setText("订单号：" + order.getOrder_no());
		mTvDetailOrdersTime.setText("下单时间：" + order.getCreate_time());
		mTvDetailPaymentTime.setText("付款时间：" + order.getPay_time());
		mTvDetailTradingStatus.setText("交易状态：" + order.getOrder_status());
	}

	@Override
	public void onFinishClick(View view) {
		finish();
	}

}
