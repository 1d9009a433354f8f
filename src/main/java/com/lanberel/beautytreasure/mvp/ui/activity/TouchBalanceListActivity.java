/*
 * Shows a paged list of balance entries with pull-to-refresh and load-more. Tapping an item opens
 * TouchBalanceDetailActivity for that item's time. The first page is requested in
 * initEventAndData. Refresh and the placeholder tap reload page 1 through loadIncomeList(page,
 * false), while onLoadMore asks for the next page with true. Results return via
 * loadIncomeListSecceed or loadMoreIncomeListSecceed. mPage and mPageSize are shared by those
 * paths, and a page with fewer than 10 items ends paging. Empty results and errors show a
 * placeholder instead of the list.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.TouchBalanceListControl;
import com.lanberel.beautytreasure.mvp.model.bean.TouchBalanceBean;
import com.lanberel.beautytreasure.mvp.presenter.TouchBalanceListPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.TouchBalanceListAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TouchBalanceListActivity extends BaseActivity<TouchBalanceListPresenter> implements TouchBalanceListControl.View, TouchBalanceListAdapter.TouchItemOnCliclListener, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar            mTb;
    @BindView(R.id.iv_null)
    ImageView          mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout     mRlNull;
    @BindView(R.id.recy_view)
    RecyclerView       mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created on the first non-empty page and reused afterwards.
     */
    private TouchBalanceListAdapter mTouchBalanceListAdapter;
    private int                     mPage     = 1;//当前页
    /**
     * Holds the size of the last non-empty page; onLoadMore compares it with 10.
     */
    private int                     mPageSize = 0;//列表长度

    @Override
    protected int getLayout() {
        return R.layout.activity_touch_balance_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The refresh and load-more listeners are set before this first request, so its result can
        // close their indicators.
        mPresenter.loadIncomeList(mPage, false);

    }

    @Override
    public void loadIncomeListSecceed(List<TouchBalanceBean> bean) {

        mSmartRefreshLayout.finishRefresh();
        if (bean != null && bean.size() > 0) {

            // Load more is not toggled here; paging stops only through the size check in
            // onLoadMore.
            mPageSize = bean.size();
            mRlNull.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            if (mTouchBalanceListAdapter == null) {

                mRecyView.setLayoutManager(new LinearLayoutManager(TouchBalanceListActivity.this));
                mTouchBalanceListAdapter = new TouchBalanceListAdapter(bean);
                mRecyView.setAdapter(mTouchBalanceListAdapter);
                // The item-click listener is registered together with the adapter, once; later
                // pages reuse both.
                mTouchBalanceListAdapter.setTouchItemOnCliclListener(this);
            } else {
                mTouchBalanceListAdapter.setData(bean);
            }

        } else {

            mRlNull.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void loadMoreIncomeListSecceed(List<TouchBalanceBean> bean) {

        mSmartRefreshLayout.finishLoadMore();
        // A null or empty page leaves mPageSize unchanged and adds no rows.
        if (bean != null && bean.size() > 0) {

            mPageSize = bean.size();
            mTouchBalanceListAdapter.setMoreData(bean);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        mPage = 1;
        mPresenter.loadIncomeList(mPage, false);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Example: after a page of 10 items, mPage goes from 1 to 2 and page 2 is requested. After
        // a page of 9, the indicator closes at once and a no-more snackbar appears.
        if (mPageSize >= 10) {
            mPage++;
            mPresenter.loadIncomeList(mPage, true);
        } else {

            mSmartRefreshLayout.finishLoadMore();
            SnackbarUtil.showShort(mRecyView, "没有更多了");
        }
    }

    @Override
    public void stateError() {
        super.stateError();

        // Any failure hides the list, including a failed load-more, and closes both indicators.
        mRlNull.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);

        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();

    }

    @OnClick({ R.id.iv_null })
    public void onViewClicked() {
        mPage = 1;
        mPresenter.loadIncomeList(mPage, false);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(String time) {

        Intent intent = new Intent(this, TouchBalanceDetailActivity.class);
        intent.putExtra(Constants.DATA_TIME, time);
        startActivity(intent);

    }
}
