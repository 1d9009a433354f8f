/*
 * Shows one kind of order as a page-by-page list with pull-to-refresh, a search bar and an empty
 * view. The owner must call setType before the fragment starts; initEventAndData then asks the
 * presenter for page 1 and registers the fragment for refresh and load-more. loadSucceed shows a
 * first page or a refresh, loadMoreSucceed appends a further page, and stateError shows the empty
 * view. mPage and mPageSize carry paging state between requests, and a tap on a row opens its
 * order detail by id.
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
import com.lanberel.beautytreasure.mvp.contract.ObjectOrderItemControl;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.mvp.presenter.ObjectOrderItemPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.OrderDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.ObjectOrderItemListAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述：二级ui
 */
public class ObjectOrderItemFragment extends BaseFragment<ObjectOrderItemPresenter> implements ObjectOrderItemControl.View, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.view_main)
    RecyclerView mRvObjectOrderItem;
    @BindView(R.id.srl_object_order_item)
    SmartRefreshLayout mSrlObjectOrderItem;
    Unbinder unbinder;
    /**
     * -1 means no type was set, and initEventAndData then skips the first load.
     */
    private int mType = -1;
    private int mPage = 1;
    /**
     * Size of the latest non-empty first page or of the latest further page; onLoadMore asks for
     * more only while it is above 0.
     */
    private int mPageSize = 0;
    private ObjectOrderItemListAdapter mObjectOrderItemListAdapter;
    @BindView(R.id.tv_serach)
    TextView mTvSerach;
    @BindView(R.id.ll_serach_beavior)
    LinearLayout mLlSerach;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    public static ObjectOrderItemFragment newInstance() {
        Bundle bundle = new Bundle();
        ObjectOrderItemFragment fragment = new ObjectOrderItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        mTvSerach.setText("查找订单");
        if (mType >= 0) {
            mPresenter.loadObjectOrderList(mType, mPage, false);
        }
        initLisenter();
    }

    private void initLisenter() {
        mSrlObjectOrderItem.setOnRefreshListener(this);
        mSrlObjectOrderItem.setOnLoadMoreListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_object_order_item;
    }


    /**
     * 设置状态值
     *
     * @param type
     */
    public void setType(int type) {
        this.mType = type;
    }


    @Override
    public void loadSucceed(List<OrderManageBane> data) {
        // An empty or null result hides the list and shows the empty view, and mPageSize keeps its
        // previous value. Either way a refresh is finished.
        mSrlObjectOrderItem.finishRefresh();//加载或者刷新成功就隐藏加载动画
        if (data != null && data.size() > 0) {
            mSrlObjectOrderItem.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            mRvObjectOrderItem.setAdapter(mObjectOrderItemListAdapter);
            mPageSize = data.size();
            // The adapter, its layout manager and the row click listener are created on the first
            // non-empty page only; later first pages replace its rows through setData.
            if (mObjectOrderItemListAdapter != null) {
                mObjectOrderItemListAdapter.setData(data);
            } else {
                mRvObjectOrderItem.setLayoutManager(new LinearLayoutManager(getContext()));
                mObjectOrderItemListAdapter = new ObjectOrderItemListAdapter(data);
                mRvObjectOrderItem.setAdapter(mObjectOrderItemListAdapter);
                mObjectOrderItemListAdapter.setmItemOnClickLisenter(mOrderItemOnClickLisenter);
            }
        } else {
            mSrlObjectOrderItem.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // A failed load shows the empty view, whose image (iv_null) retries the request.
        mRlNull.setVisibility(View.VISIBLE);
        mSrlObjectOrderItem.setVisibility(View.GONE);

    }

    @Override
    public void loadMoreSucceed(List<OrderManageBane> data) {
        mPageSize = data.size();
        mSrlObjectOrderItem.finishLoadMore();
        mObjectOrderItemListAdapter.setLoadData(data);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: the last further page returned 3 rows, so mPage goes from 2 to 3 and page 3 is
        // requested; once a page returns 0 rows, the next pull stops and shows the no-more-data
        // message.
        if (mPageSize>0){
            mPage+=1;
            mPresenter.loadObjectOrderList(mType,mPage,true);
        }else {
            mSrlObjectOrderItem.finishLoadMore();
            SnackbarUtil.showShort(mRvObjectOrderItem,"没有更多数据了！");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 as a non-appending load.
        mPage=1;
        mPresenter.loadObjectOrderList(mType,mPage,false);
    }


    /**
     * Built together with the fragment, so it is ready when loadSucceed attaches it to the first
     * adapter; the id from the adapter is passed on under Constants.ORDER_ID.
     */
    private ObjectOrderItemListAdapter.OgjectOrderItemOnClickLisenter mOrderItemOnClickLisenter = new ObjectOrderItemListAdapter.OgjectOrderItemOnClickLisenter() {
        @Override
        public void onObjectItemClick(String id) {
            Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
            intent.putExtra(Constants.ORDER_ID, id);
            mActivity.startActivity(intent);
        }
    };

    @OnClick({R.id.ll_serach_beavior, R.id.iv_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_null:
                // Retries with the current mPage as a non-appending load, so after paging it
                // reloads the latest page rather than page 1.
                mPresenter.loadObjectOrderList(mType, mPage, false);
                break;
            case R.id.ll_serach_beavior:
                goToSearch();
                break;
        }
    }

    private void goToSearch() {
        Intent intent = new Intent(getContext(), SerachActivity.class);
        // Passes the object-order category and this page's type to the search screen.
        intent.putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_OBJECT);
        intent.putExtra(Constants.TYPE, mType);
        getActivity().startActivity(intent);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
