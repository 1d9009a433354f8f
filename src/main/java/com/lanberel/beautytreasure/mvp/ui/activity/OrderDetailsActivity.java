/*
 * Shows one order's details in a list. initEventAndData sets the toolbar listener, layout manager
 * and divider. Each onStart then reads the launch intent and asks the presenter to load details,
 * and loadSucceed puts the result into a new adapter. The intent chooses the request: a message
 * launch sends its message id with an empty info id, and any other launch sends the order id and
 * info id.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.OrderDetailsControl;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;
import com.lanberel.beautytreasure.mvp.presenter.OrderDetailsPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.OrderDetailAdapter;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter>
		implements OrderDetailsControl.View, ToolBar.OnFinishClickListener {

	@BindView(R.id.tb_order_detail)
	ToolBar mTbOrderDetail;
	@BindView(R.id.view_main)
	RecyclerView mRvDetail;

	/**
	 * Replaced by the intent's order id in onStart, and becomes null there if that extra is
	 * absent.
	 */
	private String mId = "0";
	private String mInfo_id;

	@Override
	protected int getLayout() {
		return R.layout.activity_order_details;
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initEventAndData() {
		mTbOrderDetail.setListener(this);
		mRvDetail.setLayoutManager(new LinearLayoutManager(this));
		mRvDetail.addItemDecoration(new RecycleViewDivider(App.getInstance()));
	}

	/**
	 * Runs on every start, so returning to this screen asks for the details again.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Intent intent = getIntent();
		if (intent != null) {
			String type = intent.getStringExtra("type");
			if ("message".equals(type)) {
				String msgId = intent.getStringExtra("msg_id");
				mPresenter.loadOrderDetails(msgId, "", type);
			} else {
				mId = intent.getStringExtra(Constants.ORDER_ID);
				mInfo_id = intent.getStringExtra(Constants.INFO_ID);
				// Without an order id no request is made.
				if (mId != null)
					mPresenter.loadOrderDetails(mId, mInfo_id, "");
			}
		}
	}

	@Override
	public void loadSucceed(OrderDetailsBean data) {
		// A null result keeps whatever adapter was set before.
		if (data != null) {
			OrderDetailAdapter adapter = new OrderDetailAdapter(data);
			mRvDetail.setAdapter(adapter);
		}

	}

	@Override
	public void onFinishClick(View view) {
		finish();
	}
}
