/*
 * Shows a paged list of messages for the type passed in the "type" intent extra and opens a detail
 * screen when an item is tapped. onStart and pull-to-refresh request page 1 with false. Load-more
 * requests the next page with true. getMessageListSucceed creates or replaces the adapter data,
 * and getMessageListMoreSucceed appends to it. mPage and mPageSize are shared between these paths:
 * mPage is the page last requested, and mPageSize is the size of the last page received, which
 * decides whether load-more may go on.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.MeaageControl;
import com.lanberel.beautytreasure.mvp.model.bean.MessageBean;
import com.lanberel.beautytreasure.mvp.model.bean.MessageTypeBean;
import com.lanberel.beautytreasure.mvp.presenter.MeaagePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.JPAlertsItemAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class JPAlertsItemActivity extends BaseActivity<MeaagePresenter> implements BaseQuickAdapter.OnItemClickListener, MeaageControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar mToolbar;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;

    /**
     * Created on the first non-empty result, and reused afterwards so later first-page results
     * replace its data instead of building a new adapter.
     */
    private JPAlertsItemAdapter mJpAlertsAdapter;
    private String mType;
    private int mPage = 1; //第一页
    /**
     * Size of the last page received; it starts at 0, so a load-more before any data arrives ends
     * paging at once.
     */
    private int mPageSize = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_jpalerts_item;
    }

    @Override
    protected void initEventAndData() {
        mToolbar.setListener(this);
        mStateView.setContentView(mRecyView);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Reloads page mPage each time the activity becomes visible, so returning from a detail screen
     * refreshes the list. mPage is reset here, so paging restarts from the first page.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Intent intent = getIntent();
        // Re-read on every start; a missing extra leaves mType null, which onItemClick treats like
        // any type other than "0".
        mType = intent.getStringExtra("type");
        mPage = 1;
        mPresenter.getMessageList(mType, mPage, false);

    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }

    @Override
    public void getMessageTypeListSucceed(List<MessageTypeBean> list) {

    }

    @Override
    public void getMessageListSucceed(List<MessageBean> list) {
        // The refresh spinner is stopped first, so it also stops when the result is empty.
        mSmartRefreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            mPageSize = list.size();
            // A full page enables load-more, for example 10 items; a short page such as 7 items
            // leaves the setting as it was, and onLoadMore then ends paging.
            if (mPageSize >= 10) {
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
            // The layout manager and adapter are set only once, with the click listener attached
            // to that single adapter.
            if (mJpAlertsAdapter == null) {
                mRecyView.setLayoutManager(new LinearLayoutManager(this));
                mJpAlertsAdapter = new JPAlertsItemAdapter(R.layout.adapter_jpalert_item, list);
                mRecyView.setAdapter(mJpAlertsAdapter);
                mJpAlertsAdapter.setOnItemClickListener(this);
            } else {
                mJpAlertsAdapter.replaceData(list);
            }
        } else {
            // A null or empty list shows state 2 with the empty-list message.
            mStateView.showState(2, "您当前没有消息哦~");
        }
    }

    @Override
    public void getMessageListMoreSucceed(List<MessageBean> list) {
        mSmartRefreshLayout.finishLoadMore();
        // An empty page sets mPageSize to 0, so the next load-more ends paging; a null list only
        // stops the spinner.
        if (list != null) {
            mPageSize = list.size();
            if (mPageSize > 0) {
                mJpAlertsAdapter.addData(list);
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean data = (MessageBean) adapter.getData().get(position);
        Intent intent = null;
        // For type "0" the item's style picks the screen: "1" order details, "2" bulk order, "0"
        // payment notice. Any other style leaves intent null, so the tap does nothing. Every other
        // type opens the payment notice screen with the type forwarded.
        if ("0".equals(mType)) {
            if ("1".equals(data.getStyle())) { //调起订单详情
                intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("type", "message");
                intent.putExtra("msg_id", data.getId());
            } else if ("2".equals(data.getStyle())) { //团单
                intent = new Intent(this, BulkOrderDetailActivity.class);
                intent.putExtra("type", "message");
                intent.putExtra("msg_id", data.getId());
            } else if ("0".equals(data.getStyle())) { //调起打款界面
                intent = new Intent(this, PaymentNoticeActivity.class);
                intent.putExtra("msg_id", data.getId());
                intent.putExtra("type", mType);
            }

        } else {
            intent = new Intent(this, PaymentNoticeActivity.class);
            intent.putExtra("msg_id", data.getId());
            intent.putExtra("type", mType);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.getMessageList(mType, mPage, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, if the last page held 10 items, mPage goes from 1 to 2 and is requested
        // with true. If it held 9, load-more is turned off and the no-more toast is shown.
        if (mPageSize >= 10) {
            mPage++;
            mPresenter.getMessageList(mType, mPage, true);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(false);
            mSmartRefreshLayout.finishLoadMore();
            ToastUtil.shortShow("没有更多消息了...");
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // Both spinners are stopped, because the failed request may have been either a refresh or
        // a load-more.
        mStateView.setState(StateView.STATE_ERROR);
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
