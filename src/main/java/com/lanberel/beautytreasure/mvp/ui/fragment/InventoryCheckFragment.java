/*
 * Shows a paged, refreshable list of inventory checks and opens a depot's detail list when a row
 * is tapped. initEventAndData wires the listeners once, while onStart builds the adapter on the
 * first start and reloads page 1 on every start. mPage and mPageSize carry the paging state
 * between the refresh, load-more and error paths. The presenter answers through
 * getInventoryListSuc, getInventoryListMoreSuc or stateError.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.InventoryCheckControl;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryCheckBean;
import com.lanberel.beautytreasure.mvp.presenter.InventoryCheckPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.InventoryListActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryCheckAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InventoryCheckFragment extends BaseFragment<InventoryCheckPresenter> implements InventoryCheckControl.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;


    private InventoryCheckAdapter mCheckAdapter;
    private List<InventoryCheckBean> mData;
    /**
     * Holds the page last requested, starting at 1. Refresh, retry and onStart reset it to 1,
     * load-more raises it, and a failure on a later page lowers it again.
     */
    private int mPage = 1;
    /**
     * Holds the row count of the last non-empty page received. It is 0 until the first answer, so
     * a load-more before any data ends with no more data. Example: a first page of 10 lets
     * load-more fetch page 2. If page 2 returns 10, page 3 is fetched. If page 3 returns 4, the
     * next load-more stops.
     */
    private int mPageSize = 0;

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    public static InventoryCheckFragment newInstance() {
        Bundle args = new Bundle();
        InventoryCheckFragment fragment = new InventoryCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_check;
    }

    @Override
    protected void initEventAndData() {

        // Only listeners are set here; building the adapter and loading data are left to onStart.
        initListener();
        initEnpty();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built only while mCheckAdapter is null, so later starts reuse the same
        // list and adapter and only reload.
        initView();
        // This reloads from page 1, so the success handler replaces the list with a fresh first
        // page.
        mPage = 1;
        initData(false);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * show is true only from onLoadMore; refresh, retry and onStart pass false. The presenter gets
     * it together with the page number.
     */
    private void initData(boolean show) {
        mPresenter.getInventoryList(mPage, show);
    }


    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initView() {
        if (mCheckAdapter == null) {
            mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
            mData = new ArrayList<>();
            mCheckAdapter = new InventoryCheckAdapter(R.layout.adapter_inventory_check, mData);
            mRecyView.setAdapter(mCheckAdapter);
            mCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, InventoryListActivity.class);
                    // No header view is added to this adapter, so position indexes mData directly.
                    // The detail screen receives the row's depot id and the type "detail".
                    intent.putExtra("depot_id", mData.get(position).getDepot_id());
                    intent.putExtra("type", "detail");
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    private void initEnpty() {
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateView.setState(StateView.STATE_LOADING);
                // A retry always starts over from page 1, whatever page failed.
                mPage = 1;
                initData(false);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // only a full last page means another page may follow
        if (mPageSize >= 10) {
            mPage++;
            initData(true);
        } else {
            // This marks load-more as finished. getInventoryListSuc lifts the mark with
            // setNoMoreData(false) on the next fresh page.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-down restarts paging at page 1, so the answer replaces the list.
        mPage = 1;
        initData(false);
    }

    @Override
    public void getInventoryListSuc(List<InventoryCheckBean> beans) {
        mSmartRefreshLayout.finishRefresh();
        if (beans != null && beans.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            mPageSize = beans.size();
            // Re-enables load-more in case finishLoadMoreWithNoMoreData switched it off after an
            // earlier short page.
            mSmartRefreshLayout.setNoMoreData(false);
            // The list is cleared before adding because a fresh first page replaces every row
            // loaded so far.
            mData.clear();
            mData.addAll(beans);
            mCheckAdapter.notifyDataSetChanged();
        } else {
            // An empty or null result shows the empty state but keeps mData, so old rows can stay behind
            // it.
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void getInventoryListMoreSuc(List<InventoryCheckBean> beans) {
        // An appended page keeps earlier rows and updates mPageSize so onLoadMore can decide
        // whether to go on. An empty page only stops the load-more indicator.
        mSmartRefreshLayout.finishLoadMore();
        if (beans != null && beans.size() > 0) {
            mPageSize = beans.size();
            mData.addAll(beans);
            mCheckAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // Both refresh and load-more are ended, since either one may have issued the failing
        // request.
        // Refresh and the first load run on page 1, so a later page failed to load more.
        if (mPage > 1) {
            mPage--;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The error view is set after both indicators stop, and tapping it retries from page 1.
        mStateView.setState(StateView.STATE_ERROR);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Failures are shown as a short toast.
        ToastUtil.shortShow(msg);
    }
}
