/*
 * Shows a pull-to-refresh, pageable list of ActivityProjectBean items for a type read from the
 * fragment arguments, and lets the user pick one item. initEventAndData wires the adapter and
 * refresh listeners, then asks mPresenter for page 1. Results arrive through getItemSuc, which
 * replaces the list, or getItemMoreSuc, which appends to it, while stateError closes any pending
 * refresh or load-more animation. mPage tracks the last page loaded and mPageSize the size of the
 * last non-empty response, which decides whether load-more sends another request. A child click
 * records the position so callers can read the chosen bean through getData.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.ATProjectControl;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.mvp.presenter.ATProjectPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATProjectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ATProjectFragmet extends BaseFragment<ATProjectPresenter> implements ATProjectControl.View ,OnLoadMoreListener, OnRefreshListener{

    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    /**
     * Backing list shared with mProjectAdapter; it is changed in place with clear and addAll so
     * the adapter keeps the same instance, then notifyDataSetChanged redraws it.
     */
    private List<ActivityProjectBean> mAtProjectBeans;
    private ATProjectAdapter mProjectAdapter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Number of the most recently loaded page; refresh resets it to 1 and each completed load-more
     * adds one.
     */
    private int mPage = 1;
    /**
     * Item count of the last non-empty response; it starts at 0, and only a count of 10 or more
     * lets onLoadMore request another page.
     */
    private int mPageSize = 0;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.tv_null)
    TextView mTvNull;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    private int mType = 0;
    /**
     * Adapter position the user last picked, or -1 until any child view is clicked.
     */
    private int mCurrentPosition = -1;

    public static ATProjectFragmet newInstance() {
        Bundle args = new Bundle();
        ATProjectFragmet fragment = new ATProjectFragmet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_at_project;
    }

    @Override
    protected void initEventAndData() {
        // Bundle.getInt returns 0 when the "type" key is absent, as with the empty bundle from
        // newInstance.
        mType = getArguments().getInt("type");
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses a list that setData or setMoreData filled before the views were ready, so those
        // items show once the adapter is attached.
        if (mAtProjectBeans == null) {
            mAtProjectBeans = new ArrayList<>();
        }
        mProjectAdapter = new ATProjectAdapter(R.layout.adapter_at_project, mAtProjectBeans);
        mRecyView.setAdapter(mProjectAdapter);
        mProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentPosition = position;
                mProjectAdapter.setCheckPosition(position);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        loadData(false);
    }

    private void loadData(boolean more) {
        mPresenter.getItem(mPage, mType, more);
    }


    public void setData(List<ActivityProjectBean> activityProjectBeans) {
        if (mAtProjectBeans == null) {
            mAtProjectBeans = new ArrayList<>();
        } else {
            mAtProjectBeans.clear();
        }
        mAtProjectBeans.addAll(activityProjectBeans);
        if (null != mProjectAdapter) {
            mProjectAdapter.notifyDataSetChanged();
        }
    }

    public void setMoreData(List<ActivityProjectBean> activityProjectBeans) {
        if (mAtProjectBeans == null) {
            mAtProjectBeans = new ArrayList<>();
        }
        mAtProjectBeans.addAll(activityProjectBeans);
        if (null != mProjectAdapter) {
            mProjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItemSuc(List<ActivityProjectBean> activityProjectBeans) {
        mSmartRefreshLayout.finishRefresh();
        // A null or empty result shows the placeholder but leaves the current list untouched.
        if (activityProjectBeans != null && activityProjectBeans.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mPageSize = activityProjectBeans.size();
            mAtProjectBeans.clear();
            mAtProjectBeans.addAll(activityProjectBeans);
            mProjectAdapter.notifyDataSetChanged();
        } else {
            mRlNull.setVisibility(View.VISIBLE);
            mTvNull.setText("没有适合的项目");
        }
    }


    @Override
    public void getItemMoreSuc(List<ActivityProjectBean> activityProjectBeans) {
        mSmartRefreshLayout.finishLoadMore();
        // The page is counted even when it came back empty.
        mPage++;
        if (activityProjectBeans != null && activityProjectBeans.size() > 0) {
            mPageSize = activityProjectBeans.size();
            mAtProjectBeans.addAll(activityProjectBeans);
            mProjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after mPage; mPage only advances in getItemMoreSuc, so a failed
        // request leaves it unchanged and the same page is asked for next time.
        if (mPageSize >= 10) {
            mPresenter.getItem(mPage + 1, mType, true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data state so load-more can fire again after a refresh.
        mSmartRefreshLayout.setNoMoreData(false);
        mPage = 1;
        loadData(false);
    }

    public ActivityProjectBean getData() {
        // Returns null when nothing is picked or the stored position is past the current list,
        // e.g. position 5 after a refresh left 3 items.
        if (mCurrentPosition >= 0 && mAtProjectBeans != null && mAtProjectBeans.size() > mCurrentPosition) {
            return mAtProjectBeans.get(mCurrentPosition);
        }
        return null;
    }
}
