/*
 * Shows one type of group-buy order in pages loaded through the presenter, with pull-to-refresh,
 * load-more, a search entry and an empty state. The type must be set through setType or the
 * arguments before initEventAndData runs, or no first load is made. loadSucceed replaces the list
 * and loadMoreSucceed appends to it. mPage and mPageSize carry the paging state between these
 * callbacks and the refresh listeners. Tapping an order opens the detail screen with the string
 * the adapter passes back.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.BulkOrderItemControl;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;
import com.lanberel.beautytreasure.mvp.presenter.BulkOrderItemPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.BulkOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.BulkOrderItemListAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 拼团订单item
 */
public class BulkOrderItemFragment extends BaseFragment<BulkOrderItemPresenter> implements BulkOrderItemControl.View, BulkOrderItemListAdapter.BulkOrderItemOnClickLisenter, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.view_main)
    RecyclerView mRvObjectOrderItem;
    @BindView(R.id.tv_serach)
    TextView mTvSerach;
    @BindView(R.id.ll_serach_beavior)
    LinearLayout mLlSerach;
    @BindView(R.id.srl_object_order_item)
    SmartRefreshLayout mSrlObjectOrderItem;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    Unbinder unbinder;

    private BulkOrderItemListAdapter mBulkOrderItemListAdapter;
    /**
     * -1 means no type has been set. initEventAndData loads only when the value is 0 or more.
     */
    private int mType = -1;
    /**
     * The last page that loaded successfully. It starts at 1, and both refresh and the empty-image
     * tap reset it to 1.
     */
    private int mPage = 1;
    /**
     * Size of the latest result. Exactly 10 is treated as a full page, after which more may
     * follow. Because it starts at 0, load-more reports "no more" until a full page arrives.
     */
    private int mPageSize = 0;

    public BulkOrderItemFragment() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_object_order_item;
    }

    public static BulkOrderItemFragment newInstance() {
        Bundle args = new Bundle();
        BulkOrderItemFragment fragment = new BulkOrderItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        mTvSerach.setText("查找订单");
        // The type is also kept in the arguments, so a rebuilt fragment gets it back; with no type
        // set there is no first load.
        if (mType < 0 && getArguments() != null) {
            mType = getArguments().getInt(Constants.TYPE, -1);
        }
        if (mType >= 0) {
            mPresenter.loadData(mType, mPage, false);
        }
        initLisenter();
    }

    private void initLisenter() {
        mSrlObjectOrderItem.setOnRefreshListener(this);
        mSrlObjectOrderItem.setOnLoadMoreListener(this);
    }


    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * Writes the type both to the field and, when arguments exist, under Constants.TYPE.
     * newInstance always sets an arguments bundle. It must run before initEventAndData for the
     * first load to use the type.
     */
    public void setType(int type) {
        this.mType = type;
        if (getArguments() != null) {
            getArguments().putInt(Constants.TYPE, type);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request asks for page mPage + 1, but mPage itself advances only in loadMoreSucceed,
        // so a failed load leaves it unchanged. Example: with mPage 2 and a last result of 10,
        // page 3 is requested. If that returns 6 rows, the next pull shows the no-more message.
        if (mPageSize == 10) {
            mPresenter.loadData(mType, mPage + 1, true);
        } else {
            mSrlObjectOrderItem.finishLoadMore();
            SnackbarUtil.showShort(mRvObjectOrderItem, "没有更多数据了！");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        // Passes false as loadData's last argument, the same as the first load. Load-more passes
        // true instead.
        mPresenter.loadData(mType, mPage, false);
    }


    @OnClick({R.id.ll_serach_beavior, R.id.iv_null})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_serach_beavior:
                goToSearch();
                break;
            case R.id.iv_null:
                // Tapping the empty image loads page 1 again and replaces the list.
                mPage = 1;
                mPresenter.loadData(mType, mPage, false);
                break;
        }
    }

    /**
     * 去搜索
     */
    private void goToSearch() {
        Intent intent = new Intent(getContext(), SerachActivity.class);
        intent.putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_BULK);
        // Sends the bulk order kind and this page's type to the search screen.
        intent.putExtra(Constants.TYPE, mType);
        getActivity().startActivity(intent);
    }

    @Override
    public void loadSucceed(List<SpellGroupBean> list) {
        // A non-empty result shows the list, hides the empty view and records the size for the
        // load-more check.
        if (list != null && list.size() > 0) {
            mSrlObjectOrderItem.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            mRvObjectOrderItem.setAdapter(mBulkOrderItemListAdapter);
            mPageSize = list.size();
            // The first non-empty result creates the layout manager and adapter and registers this
            // fragment for item clicks. Later results replace the adapter's data.
            if (mBulkOrderItemListAdapter == null) {
                mRvObjectOrderItem.setLayoutManager(new LinearLayoutManager(getContext()));
                mBulkOrderItemListAdapter = new BulkOrderItemListAdapter(list);
                mRvObjectOrderItem.setAdapter(mBulkOrderItemListAdapter);
                mBulkOrderItemListAdapter.setItemOnClickLisenter(this);

            } else {
                mBulkOrderItemListAdapter.setData(list);
                mSrlObjectOrderItem.finishRefresh();
            }

        } else {
            // A null or empty result hides the list and shows the empty view. mPageSize keeps its
            // previous value in that case.
            mSrlObjectOrderItem.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // On error the empty view is shown, and tapping its image reloads page 1.
        mSrlObjectOrderItem.setVisibility(View.GONE);
        mRlNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMoreSucceed(List<SpellGroupBean> list) {
        // Records the new batch size before appending, so the next load-more checks this batch.
        // mPage then moves to the page just loaded.
        mPageSize = list.size();
        mSrlObjectOrderItem.finishLoadMore();
        mPage++;
        mBulkOrderItemListAdapter.setLoadData(list);
    }


    @Override
    public void onBulkItemClick(String item) {
        //拼团订单点击
        Intent intent = new Intent(mActivity, BulkOrderDetailActivity.class);
        // The string from the adapter is sent to the detail screen under Constants.BULK_ORDER_ID.
        intent.putExtra(Constants.BULK_ORDER_ID, item);
        mActivity.startActivity(intent);
    }
}
