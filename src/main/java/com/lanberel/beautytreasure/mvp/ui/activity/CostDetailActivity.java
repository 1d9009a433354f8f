/*
 * Shows a paged list of cost detail rows for one goods id taken from the launching intent.
 * initEventAndData sets up the toolbar back button and the refresh callbacks, builds the list, and
 * then asks the presenter for page 1. The presenter answers through getCostDetailSuc, which
 * replaces the rows, or getCostDetailMoreSuc, which appends them. mPage and mPageSize are shared
 * by these callbacks and by onRefresh and onLoadMore. Together they decide which page is requested
 * next and whether another page may exist.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.CostDetailControl;
import com.lanberel.beautytreasure.mvp.model.bean.CostDetailBean;
import com.lanberel.beautytreasure.mvp.presenter.CostDetailPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CostDetailAdapter;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 成本详情
 */
public class CostDetailActivity extends BaseActivity<CostDetailPresenter> implements CostDetailControl.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;


    /**
     * Read once from the "goods_id" intent extra and sent with every request. It is null when the
     * extra is absent.
     */
    private String mGoods_id;
    /**
     * 1-based number of the last requested page. onRefresh resets it to 1 and onLoadMore raises it
     * by one.
     */
    private int mPage = 1;
    /**
     * Row count of the latest non-empty page received. It stays 0 until one arrives, so a pull-up
     * before then ends with no more data.
     */
    private int mPageSize = 0;

    private List<CostDetailBean> mDatas;
    private CostDetailAdapter mDetailAdapter;

    @Override
    protected void initEventAndData() {
        mGoods_id = getIntent().getStringExtra("goods_id");
        initTB();
        initView();
        initData(false);

    }

    /**
     * Sends the current mPage to the presenter, with isLoadMore passed through unchanged.
     */
    private void initData(boolean isLoadMore) {
        mPresenter.getCostDetail(mGoods_id, mPage, isLoadMore);
    }

    private void initView() {
        // This list is the one handed to the adapter. Later updates change it in place with clear
        // and addAll, then call notifyDataSetChanged, rather than assigning a new list.
        mDatas = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mDetailAdapter = new CostDetailAdapter(R.layout.adapter_coste_detail, mDatas);
        mRecyView.setAdapter(mDetailAdapter);

        // 点击状态视图重新加载
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state view is set back to loading before reloading; the reload is always a
                // first-page request.
                mStateView.setState(StateView.STATE_LOADING);
                initData(false);
            }
        });
    }

    private void initTB() {
        mTb.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View v) {
                finish();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void getCostDetailSuc(List<CostDetailBean> beans) {
        // Stops the pull-down animation whether or not rows arrived.
        mSmartRefreshLayout.finishRefresh();

        if (beans != null && beans.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            // Example: a first page of 10 rows sets mPageSize to 10, so the next pull-up requests
            // page 2.
            mPageSize = beans.size();
            // Clears any no-more-data mark left by an earlier pull-up, so loading more works again
            // after a refresh.
            mSmartRefreshLayout.setNoMoreData(false);
            mDatas.clear();
            mDatas.addAll(beans);
            mDetailAdapter.notifyDataSetChanged();
        } else {
            // An empty or null first page shows the empty state and leaves the previous rows and mPageSize
            // unchanged.
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void getCostDetailMoreSuc(List<CostDetailBean> beans) {
        mSmartRefreshLayout.finishLoadMore();
        if (beans != null && beans.size() > 0) {
            // Example: page 1 gave 10 rows and page 2 returns 3. mPageSize becomes 3, the list
            // grows to 13, and the next pull-up ends with no more data. An empty or null reply
            // leaves both mPageSize and the rows unchanged.
            mPageSize = beans.size();
            mDatas.addAll(beans);
            mDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initInject() {
        // initData calls mPresenter, which this injection through the activity component is meant
        // to supply.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cost_detail;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always restarts paging at page 1 and is sent as a non-load-more request.
        mPage = 1;
        initData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 由于每页数据是10，大于等于10条默认有下一页
        if (mPageSize >= 10) {
            // mPage is raised before the request, so the presenter receives the new page number.
            mPage = mPage + 1;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
