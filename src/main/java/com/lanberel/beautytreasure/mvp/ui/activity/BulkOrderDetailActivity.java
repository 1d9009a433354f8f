/*
 * Shows one bulk order's detail as a list. The presenter fetches it either by message id, when the
 * launching intent's "type" extra is "message", or by the order id extra. onStart picks the key
 * and asks the presenter. loadSucceed or stateError then switch between the RecyclerView and the
 * rl_null placeholder, and tapping the placeholder image repeats the same request. Tapping an item
 * row opens BulkOrderDetailItemActivity with that row's r_id, and the toolbar's finish click
 * closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.BulkOrderDetailControl;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailBean;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderDetailPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.BulkOrderItemDetailAdapter;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class BulkOrderDetailActivity extends BaseActivity<BulkOrderDetailPresenter> implements BulkOrderDetailControl.View, BulkOrderItemDetailAdapter.BulkOrderItemClickListener, ToolBar.OnFinishClickListener {
    @BindView(R.id.view_main)
    RecyclerView mRvBulkOrderDetail;
    @BindView(R.id.tb_bulk)
    ToolBar mTbBulk;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    /**
     * Order id from the Constants.BULK_ORDER_ID extra; used when the type is not "message" and
     * again by the placeholder retry.
     */
    private String mStringExtra;

    /**
     * Last result passed to loadSucceed; while it is non-null, onStart skips reloading in order-id
     * mode.
     */
    private BulkOrderDetailBean mDatas;
    /**
     * Only the exact value "message" selects the msg_id lookup; null or any other value falls back
     * to the order id.
     */
    private String mType;
    private String mMsg_id;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTbBulk.setListener(this);
        mRvBulkOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        mTbBulk.setListener(this);
    }

    @Override
    protected void onStart() {
        // The intent is read on every onStart, so coming back to this screen re-runs the key
        // selection below.
        super.onStart();
        Intent intent = getIntent();
         mType = intent.getStringExtra("type");
        // Message mode reloads on each onStart, unlike order-id mode, which loads only until a
        // non-null result is stored.
        if ("message".equals(mType)){
             mMsg_id = intent.getStringExtra("msg_id");
            mPresenter.loadBulkOrderDetail(mMsg_id,mType);
        }else {
            mStringExtra = intent.getStringExtra(Constants.BULK_ORDER_ID);
            if (mDatas==null) {
                mPresenter.loadBulkOrderDetail(mStringExtra, "");
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bulk_order_detail;
    }

    @Override
    public void loadSucceed(BulkOrderDetailBean bulkOrderDetailBean) {
        // Stored before the null check, so a null result keeps mDatas null and the next onStart
        // asks again.
        mDatas = bulkOrderDetailBean;
        if (bulkOrderDetailBean != null) {
            mRvBulkOrderDetail.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            // A new adapter is built for each result and replaces the previous one, and its row
            // clicks come back to onItemsClick.
            BulkOrderItemDetailAdapter itemDetailAdapter = new BulkOrderItemDetailAdapter(bulkOrderDetailBean);
            mRvBulkOrderDetail.setAdapter(itemDetailAdapter);
            itemDetailAdapter.setmItemClickListener(this);
        } else {
            mRvBulkOrderDetail.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHeadClick(String r_id) {
    }

    @Override
    public void onItemsClick(String r_id) {
        // The r_id goes under Constants.R_ID, which BulkOrderDetailItemActivity reads in its own
        // onStart.
        Intent intent = new Intent(this, BulkOrderDetailItemActivity.class);
        intent.putExtra(Constants.R_ID, r_id);
        startActivity(intent);
    }

    @Override
    public void stateError() {
        // After the base handling, the list is hidden and the placeholder shown, so iv_null is
        // visible for a retry.
        super.stateError();
        mRvBulkOrderDetail.setVisibility(View.GONE);
        mRlNull.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @OnClick(R.id.iv_null)
    public void onViewClicked() {
        // Retries with the same key as onStart; in order-id mode an empty or missing id sends
        // nothing.
        if ("message".equals(mType)){
            mPresenter.loadBulkOrderDetail(mMsg_id,mType);
        }else {
            if (!TextUtils.isEmpty(mStringExtra)) {
                mPresenter.loadBulkOrderDetail(mStringExtra, "");
            }
        }
    }
}
