/*
 * Shows one pending stock-in order and lets the user confirm it. The order's depot_id comes from
 * the launching intent and is used for both the load request and the confirm request.
 * initEventAndData runs four steps in order: read the intent, wire the listeners, build the list
 * with its header, then request the stock info. The presenter answers through getStockInfoSuc,
 * stateError and confirmStockSuc. getStockInfoSuc fills the header text views and refills the
 * shared product list in place. It also stores the member and customer ids that onToClent needs.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.DetailsPendingStorageControl;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.model.bean.StockInfoBean;
import com.lanberel.beautytreasure.mvp.presenter.DetailsPendingStoragePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryManagementAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待入库详情
 */
public class DetailsPendingStorageActivity extends BaseActivity<DetailsPendingStoragePresenter> implements DetailsPendingStorageControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    /**
     * Backing list handed to the adapter in initRv; it is only ever cleared and refilled, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<ProductListBean> mDtats;
    private InventoryManagementAdapter mAdapter;
    /**
     * Order id read once from the intent; it is reused by every refresh and by the confirm
     * request.
     */
    private String mDepot_id;
    /**
     * 抬头
     */
    TextView mTvDocumentNo;
    TextView mTvCreateTime;
    TextView mTvPurchasePeople;
    TextView mTvReceivingWay;

    /**
     * Stays null until a successful load sets it; onToClent refuses to navigate while it is empty.
     */
    private String mMember_id;
    private String mCustomer_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_details_pending_storage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // initIntent must run before initData so the request carries the depot id, and initRv must
        // run before any result arrives because the result handler writes into the header views
        // and list.
        initIntent();
        initListener();
        initRv();
        initData();
    }

    private void initListener() {
        mTb.setListener(this);
        // Only pull-to-refresh is used; the whole order comes back in one response, so there is
        // nothing to page in.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh simply repeats the initial request; getStockInfoSuc or stateError ends
                // the spinner.
                initData();
            }
        });
    }

    private void initData() {
        mPresenter.getStockInfo(mDepot_id);
    }

    private void initIntent() {
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to the presenter.
        mDepot_id = getIntent().getStringExtra("depot_id");
    }

    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mDtats = new ArrayList<>();
        // The adapter holds the same list instance, so later clear/addAll plus
        // notifyDataSetChanged are enough to update the rows.
        mAdapter = new InventoryManagementAdapter(R.layout.adapter_imf_manage_item, mDtats);
        // Called only after the adapter exists, because the header is added to the adapter itself.
        initHeard();
        mRecyView.setAdapter(mAdapter);
    }

    private void initHeard() {
        // The RecyclerView's parent is passed only for layout params; attachToRoot is false
        // because the adapter, not the parent, takes ownership of the header.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_oebdubg_storage_heard, (ViewGroup) mRecyView.getParent(), false);
        mTvDocumentNo = (TextView) linearLayout.findViewById(R.id.tv_document_no);
        mTvCreateTime = (TextView) linearLayout.findViewById(R.id.tv_create_time);
        mTvPurchasePeople = (TextView) linearLayout.findViewById(R.id.tv_purchase_people);
        mTvReceivingWay = (TextView) linearLayout.findViewById(R.id.tv_receiving_way);
        mAdapter.addHeaderView(linearLayout);
    }

    public void onConfirm(View view) {
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("您是否确认该订单包含的商品出库?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the same depot id used for loading; the outcome comes back through
                // confirmStockSuc.
                mPresenter.confirmStock(mDepot_id);
                dialog.dismiss();
            }
        }).show();

    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }


    /**
     * Requires a member id from a successful load; the customer id is passed along as it was
     * stored, even if it is null.
     */
    public void onToClent(View view) {
        if (!TextUtils.isEmpty(mMember_id)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("step", 13);
            intent.putExtra("customer_id", mCustomer_id);
            intent.putExtra("member_id", mMember_id);
            startActivity(intent);
        } else {
            ToastUtil.shortShow("获取用户信息失败，请稍后重试");
        }
    }

    @Override
    public void getStockInfoSuc(StockInfoBean stockInfoBean) {
        // Stops the refresh indicator before the null check, so it also ends when the bean is
        // null.
        mSmartRefreshLayout.finishRefresh();
        if (stockInfoBean != null) {
            mMember_id = stockInfoBean.getMember_id();
            mCustomer_id = stockInfoBean.getCustomer_id();
            mTvDocumentNo.setText(stockInfoBean.getOrder_no());
            mTvCreateTime.setText(stockInfoBean.getCreate_time());
            mTvPurchasePeople.setText(stockInfoBean.getNickname());
            mTvReceivingWay.setText(stockInfoBean.getPickup());

            List<ProductListBean> depot_goods = stockInfoBean.getDepot_goods();
            // A null or empty goods list leaves the previous rows in place; for example, a refresh
            // that returns zero goods still shows the rows from the last load.
            if (depot_goods != null && depot_goods.size() > 0) {
                mDtats.clear();
                mDtats.addAll(depot_goods);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void stateError() {
        // Keeps the base error handling and also ends a pending pull-to-refresh, which would
        // otherwise spin indefinitely.
        super.stateError();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void confirmStockSuc(Object stockInfoBean) {
        // Any non-null confirm response closes the screen; a null response leaves it open with no
        // message.
        if (stockInfoBean != null)
            finish();
    }
}
