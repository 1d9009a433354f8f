/*
 * Shows a paged, pull-to-refresh list of ATSeenedbean items for the activity id passed in the
 * intent. Refresh resets to page 1, and the presenter reports back through getLookerSuc, which
 * replaces the rows. Load-more steps the page and gets its results through getLookerMoreSuc, which
 * appends them. mPageSize records the size of the last batch and decides whether another page is
 * requested. stateError undoes a failed page step.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ATSeenedControl;
import com.lanberel.beautytreasure.mvp.model.bean.ATSeenedbean;
import com.lanberel.beautytreasure.mvp.presenter.ATSeenedPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATSeenedAdapter;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已查看
 */
public class ATSeenedActivity extends BaseActivity<ATSeenedPresenter> implements ATSeenedControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private List<ATSeenedbean> mAtSeenedbeans;
    private ATSeenedAdapter mAtSeenedAdapter;
    private String mActivity_id;
    /**
     * The one-based page number that is sent with each request.
     */
    int mPage = 1;
    /**
     * Holds the size of the last non-empty refresh or of any load-more batch. Because it starts at
     * 0, a load-more before any data arrives ends with no more data.
     */
    private int mPageSize;

    @Override
    protected int getLayout() {
        return R.layout.activity_at_seened;
    }

    @Override
    protected void initEventAndData() {

        // A missing extra leaves the id null, and that null is passed on to the presenter as it
        // is.
        mActivity_id = getIntent().getStringExtra("activity_id");
        initToolbar();
        initListener();
        mAtSeenedbeans = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mAtSeenedAdapter = new ATSeenedAdapter(R.layout.adapter_at_seened, mAtSeenedbeans);
        mRecyView.setAdapter(mAtSeenedAdapter);
        loadData(false);
    }

    private void initToolbar() {
        mTb.setLeftIcon(R.drawable.finish);
        mTb.setListener(this);
    }


    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void getLookerSuc(List<ATSeenedbean> sucBeans) {
        mSmartRefreshLayout.finishRefresh();
        if (sucBeans != null && sucBeans.size() > 0) {
            mPageSize = sucBeans.size();
            mAtSeenedbeans.clear();
            mAtSeenedbeans.addAll(sucBeans);
            mAtSeenedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLookerMoreSuc(List<ATSeenedbean> sucBeans) {
        mSmartRefreshLayout.finishLoadMore();
        if (sucBeans != null) {
            mPageSize = sucBeans.size();
            mAtSeenedbeans.addAll(sucBeans);
            mAtSeenedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Returning false keeps the base loading indicator hidden, because the refresh layout shows
     * progress instead.
     */
    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The no-more-data flag left by an earlier short page is cleared, so load-more can work
        // again after a refresh.
        mSmartRefreshLayout.setNoMoreData(false);
        mPage = 1;
        loadData(false);
    }

    @Override
    public void stateError() {
        super.stateError();
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        // A page above 1 was asked for by load-more, so step back to let a retry ask for it again.
        if (mPage > 1) {
            mPage--;
        }
    }

    private void loadData(boolean isLoadMore) {
        // The request is made with whatever mPage currently holds, so callers change mPage before
        // they call this.
        mPresenter.getLooker(mActivity_id, mPage, isLoadMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // only a full page of 10 suggests more data to fetch
        if (mPageSize >= 10) {
            mPage++;
            loadData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }
}
