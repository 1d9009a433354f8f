/*
 * Shows a searchable, paged inventory list under a header of stock totals, and lets the user open
 * a product's details or the totals screen. Each load reads the search box and sends keyword, page
 * and shortage flag to the presenter's list request. It also asks the presenter for the totals.
 * The presenter answers through getDepotListSuc, getDepotListMoreSuc and getStorageInfoSuc.
 * Pull-to-refresh, the search button, the state view and the shortage header cell all go back to
 * page 1, while load-more moves to the next page only when the last page came back full.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.ProductListControl;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.mvp.presenter.ProductListPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.InventoryDetailsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.InventoryInfoActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.InventoryManagementAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存管理
 */

public class InventoryManagementFragment extends BaseFragment<ProductListPresenter> implements View.OnClickListener, ProductListControl.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fl_ab)
    FloatingActionButton mActionButton;

    @BindView(R.id.state_view)
    StateView mStateView;
    private TextView mTv_products_num;
    private TextView mTv_inventory_num;
    private TextView mTv_into_num;
    private TextView mTv_out_num;
    private TextView mTv_stay_num;
    /**
     * Backing list shared with the adapter; after initRv it is only cleared and refilled in place,
     * never reassigned, so the adapter keeps pointing at the same list.
     */
    private List<ProductListBean> mDtats;
    private InventoryManagementAdapter mManagementAdapter;

    private String mKeyWord = "";
    private int mPage = 1;
    /**
     * Size of the most recent non-empty page; onLoadMore asks for another page only when this is
     * 10 or more. It starts at 0, so a load-more before any data has arrived reports no more data.
     */
    private int mPageSize = 0;
    /**
     * Set to 1 when the ll_stay_num header cell is tapped and sent as the shortage filter;
     * getDepotListSuc puts it back to 0, so it applies to one request and later loads go
     * unfiltered.
     */
    private int mShortage = 0;

    /**
     * Set once the back-to-top button has been shown; after that the scroll listener stops
     * changing its visibility, so the button stays visible.
     */
    private boolean isFirst = false;

    public static InventoryManagementFragment newInstance() {
        Bundle bundle = new Bundle();
        InventoryManagementFragment fragment = new InventoryManagementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lnventory_management;
    }


    @Override
    protected void initEventAndData() {
        initLisenter();
        initRv();
        // Order matters: initRv creates mDtats, the adapter and the header text views that the
        // success callbacks write to, so it must run before the first getData.
        getData(false);
    }


    /**
     * rv的初始化
     */
    private void initRv() {
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mDtats = new ArrayList<>();
        mManagementAdapter = new InventoryManagementAdapter(R.layout.adapter_imf_manage_item, mDtats);
        mRecyView.setAdapter(mManagementAdapter);
        // The header is added before any rows, so it sits above the list at the top of the
        // adapter.
        initHeard();

        mManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), InventoryDetailsActivity.class);
                // position is used directly as an index into mDtats to fetch the goods_id extra
                // for the details screen.
                intent.putExtra("goods_id", mDtats.get(position).getGoods_id());
                startActivity(intent);
            }
        });

        //回到顶部
        mRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isFirst) {
                    // Position 0 means the top of the adapter is fully in view, so the button is
                    // hidden; any other position shows it and ends further checks.
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (firstVisibleItemPosition == 0) {
                        mActionButton.setVisibility(View.GONE);
                    } else {
                        mActionButton.setVisibility(View.VISIBLE);
                        isFirst = true;
                    }
                }

            }
        });
    }

    /**
     * 控件的监听
     */
    private void initLisenter() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The field binding also gives the state view a click listener, and a view keeps only one,
        // so the one set last is the one that runs; this one also switches to the loading state
        // before reloading page 1.
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateView.setState(StateView.STATE_LOADING);
                mPage = 1;
                getData(false);
            }
        });
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecyView != null && mManagementAdapter != null) {
                    mRecyView.smoothScrollToPosition(0);
                }

            }
        });
    }

    /**
     * 获取inventorymanagement库存管理list的数据
     */
    public void getData(boolean isLoadMore) {

        // The box is read on every load, so refresh and load-more use whatever is typed even if
        // the search button was never pressed.
        mKeyWord = mEtSearch.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyWord);
        map.put("page", mPage);
        map.put("shortage", mShortage);

        mPresenter.getDepotList(map, isLoadMore);

        // Totals are requested again with every list load, including each load-more page.
        mPresenter.getStorageInfo();

    }

    @Override
    public void getDepotListSuc(List<ProductListBean> listBeans) {
        // The refresh indicator is finished whether or not rows came back; an empty result clears
        // old rows so the empty state does not sit over stale results.
        mSmartRefreshLayout.finishRefresh();
        //等于一过滤数据
        if (mShortage == 1) {
            mShortage = 0;
        }
        if (listBeans != null && listBeans.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, since a fresh
            // first page may have more pages after it.
            mSmartRefreshLayout.setNoMoreData(false);
            // A first page replaces all rows and its size drives paging, e.g. 10 rows allow page 2
            // while 7 rows do not.
            mPageSize = listBeans.size();
            mDtats.clear();
            mDtats.addAll(listBeans);
            mManagementAdapter.notifyDataSetChanged();
        } else {
            //暂无数据
            mDtats.clear();
            mManagementAdapter.notifyDataSetChanged();
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void getDepotListMoreSuc(List<ProductListBean> data) {
        mSmartRefreshLayout.finishLoadMore();
        // An empty page leaves the rows and mPageSize unchanged; a non-empty one is appended after
        // the existing rows.
        if (data != null && data.size() > 0) {
            mPageSize = data.size();
            mDtats.addAll(data);
            mManagementAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取库存管理的总数据
     */
    @Override
    public void getStorageInfoSuc(InventoryInfoBean data) {
        // Does nothing on null; the header views it writes exist because initHeard ran inside
        // initRv.
        if (data != null) {
            mTv_products_num.setText(data.getStorage_goods_num());
            mTv_inventory_num.setText(data.getGoods_num());
            mTv_into_num.setText(data.getGoods_put_number());
            mTv_out_num.setText(data.getGoods_out_number());
            mTv_stay_num.setText(data.getReplenishment());
        }
    }

    /**
     * 初始化rv的头部
     */
    private void initHeard() {
        // The RecyclerView's parent is passed only for layout parameters, with attachToRoot false;
        // addHeaderView is what places the view in the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.heard_inventory_management, (ViewGroup) mRecyView.getParent(), false);
        // Every one of the header's six clickable cells sends its clicks to this fragment's
        // onClick.
        view.findViewById(R.id.tv_title_more).setOnClickListener(this);
        view.findViewById(R.id.ll_products_num).setOnClickListener(this);
        view.findViewById(R.id.ll_inventory_num).setOnClickListener(this);
        view.findViewById(R.id.ll_into_num).setOnClickListener(this);
        view.findViewById(R.id.ll_out_num).setOnClickListener(this);
        view.findViewById(R.id.ll_stay_num).setOnClickListener(this);
        mTv_products_num = view.findViewById(R.id.tv_products_num);
        mTv_inventory_num = view.findViewById(R.id.tv_inventory_num);
        mTv_into_num = view.findViewById(R.id.tv_into_num);
        mTv_out_num = view.findViewById(R.id.tv_out_num);
        mTv_stay_num = view.findViewById(R.id.tv_stay_num);
        mManagementAdapter.addHeaderView(view);
    }

    @Override
    public void stateError() {
        // A failed request may be a refresh or a load-more, so both indicators are stopped before
        // the error state is shown.
        super.stateError();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mStateView.setState(StateView.STATE_ERROR);
    }


    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: the last page held 10 rows, so mPage becomes 2 and the result is appended
        // through getDepotListMoreSuc; a page of fewer than 10 ends paging.
        if (mPageSize >= 10) {
            mPage++;
            getData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so that getDepotListSuc replaces the rows instead of appending them.
        mPage = 1;
        getData(false);
    }

    @OnClick({R.id.tv_search, R.id.state_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.state_view:
                mPage = 1;
                getData(false);
                break;
            case R.id.tv_search:
                hideSoftInput();
                // getData reads the box again itself, so this assignment only repeats what the
                // load does.
                mKeyWord = mEtSearch.getText().toString().trim();
                mPage = 1;
                getData(false);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // The more link and four of the summary cells open the inventory info screen; the
        // ll_stay_num cell instead reloads page 1 with the shortage flag set.
        switch (view.getId()) {
            case R.id.tv_title_more://更多
            case R.id.ll_products_num:
            case R.id.ll_inventory_num:
            case R.id.ll_into_num:
            case R.id.ll_out_num:
                mActivity.startActivity(new Intent(mActivity, InventoryInfoActivity.class));

                break;
            case R.id.ll_stay_num:
                mShortage = 1;
                mPage = 1;
                getData(false);

                break;
            default:
                break;
        }
    }

    @Override
    public void getGoodsListMoreSuc(List<ProductListBean> data) {
    }

    @Override
    public void getGoodsListSuc(List<ProductListBean> listBeans) {

    }


    @Override
    public void getSourceSuc(List<ProductListBean> listBeans) {

    }

    @Override
    public void getSourceMoreSuc(List<ProductListBean> data) {

    }

    @Override
    public void getProductGoodsListSuc(List<ProductListBean> data) {

    }

    @Override
    public void getProductGoodsListMoreSuc(List<ProductListBean> data) {

    }

    @Override
    public void delGoodsSuc(Object data) {

    }
}
