/*
 * Shows one page-by-page list of stock records and lets the user open a record's detail or confirm
 * its outbound shipment. initEventAndData sets the pull-to-refresh listeners, reads the list type
 * from the arguments, builds the adapter once and asks the presenter for page 1. Replies arrive
 * through getStocksSuc, getStocksMoreSuc, confirmStockSuc or stateError. mDatas is the one list
 * the adapter draws, so each result is applied by changing that list and notifying the adapter.
 * mPage and mPageSize carry paging state from a load-more request to its reply.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutStorageControl;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutStoragePresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.DetailsPendingStorageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.IntoOrOutBillDetailActivityUP;
import com.lanberel.beautytreasure.mvp.ui.adapter.IntoOrOutStorageAdapter;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnChildItemClickListener;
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
 * 库存记录二级页面
 */

public class InventoryRecordItemFragment extends BaseFragment<IntoOrOutStoragePresenter> implements IntoOrOutStorageControl.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;
    private String TAG = "InventoryRecordItemFragment";
    /**
     * List category sent to the presenter as the "type" parameter.
     */
    private int mType;
    private List<StocksBean> mDatas;
    private IntoOrOutStorageAdapter mIntoOrOutStorageAdapter;
    /**
     * Page of the current or next request; every full reload resets it to 1, and only onLoadMore
     * raises it.
     */
    private int mPage = 1;
    /**
     * Row count of the latest reply; onLoadMore reads it to decide whether another page may exist.
     */
    private int mPageSize = 0;

    public static InventoryRecordItemFragment newInstance() {

        Bundle bundle = new Bundle();
        InventoryRecordItemFragment fragment = new InventoryRecordItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An already inflated view (mView, kept by the base class) is reused instead of inflated
        // again. It must first leave its old parent, because Android throws IllegalStateException
        // when a view that still has a parent is added to another.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void initEventAndData() {
        initListener();
        // newInstance puts nothing into the bundle, and Bundle.getInt yields 0 for a missing key,
        // so the type is 0 unless the caller adds one to the arguments.
        mType = getArguments().getInt("type");
        initView();
        // false marks a page-1 load; only onLoadMore passes true.
        initData(false);
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }


    private void initView() {
        // The null check runs adapter setup once per fragment instance. mDatas is handed to the
        // adapter, so later code updates the screen by changing this same list.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
            mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
            mIntoOrOutStorageAdapter = new IntoOrOutStorageAdapter(R.layout.adapter_into_or_out_storage_item, mDatas, mContext);
            mRecyView.setAdapter(mIntoOrOutStorageAdapter);
            // A tap on a row and the adapter's own child-item callback both open the detail
            // screen, while a tap on a child view the adapter reports opens the outbound
            // confirmation.
            mIntoOrOutStorageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    goToDetail(position);
                }
            });
            mIntoOrOutStorageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    showConfirmDialog(position);
                }
            });
            mIntoOrOutStorageAdapter.setChildItemClickListener(new OnChildItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    goToDetail(position);
                }
            });
        }
    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialog(int position) {
        // Confirming sends the row's depot_id to the presenter, and a non-null reply in
        // confirmStockSuc reloads the list; cancelling only closes the dialog. position indexes
        // mDatas as it stands when the button is pressed.
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("您是否确认该订单包含的商品出库?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.confirmStock(mDatas.get(position).getDepot_id());
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 跳转到详情
     *
     * @param position
     */
    private void goToDetail(int position) {
        StocksBean bean = mDatas.get(position);
        String depot_type = bean.getDepot_type();

        // depot_type "0" or "1" opens the bill detail screen and "2" opens the pending-storage
        // screen; any other value, null included, opens nothing. With the literal first, a null
        // type does not throw.
        if ("0".equals(depot_type) || "1".equals(depot_type)) {
            goToTarget(IntoOrOutBillDetailActivityUP.class, bean);
        }
//                代存储
        if ("2".equals(depot_type)) {
            goToTarget(DetailsPendingStorageActivity.class, bean);
        }
    }

    /**
     * 跳转到目标界面
     *
     * @param targetClass
     */
    private void goToTarget(Class targetClass, StocksBean bean) {
        // The target screen gets only the record's depot_id and depot_type as extras.
        Intent intent = new Intent(mContext, targetClass);
        intent.putExtra("depot_id", bean.getDepot_id());
        intent.putExtra("depot_type", bean.getDepot_type());
        startActivity(intent);
    }

    private void initData(boolean flag) {
        Map<String, Object> map = new HashMap<>();
        // Only type and page are sent; flag is false for page-1 loads and true only when
        // onLoadMore asks for a further page.
        map.put("type", mType);
        map.put("page", mPage);
        mPresenter.getStocks(map, flag);
    }

    @Override
    public void getGoodsStocksSuc(List<StocksBean> list) {

    }

    @Override
    public void getGoodsStocksMoreSuc(List<StocksBean> list) {

    }

    @Override
    public void getStocksSuc(List<StocksBean> list) {
        // Replaces the list with page 1, stopping the refresh spinner first so it stops on every
        // outcome. An empty or null reply shows the empty state but leaves the old rows in mDatas
        // and sets mPageSize to 0.
        mSmartRefreshLayout.finishRefresh();
        mPageSize = list != null ? list.size() : 0;
        if (list != null && list.size() > 0) {//数据返回成功
            mStateView.setState(StateView.STATE_CONTENT);
            // Turns loading more back on after an earlier finishLoadMoreWithNoMoreData.
            mSmartRefreshLayout.setNoMoreData(false);
            mDatas.clear();
            mDatas.addAll(list);
            mIntoOrOutStorageAdapter.notifyDataSetChanged();
        } else {
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void getStocksMoreSuc(List<StocksBean> list) {
        // Appends a further page. An empty page adds nothing but sets mPageSize to 0, so the next
        // pull ends with no more data, and mPage keeps its raised value.
        mSmartRefreshLayout.finishLoadMore();
        mPageSize = list != null ? list.size() : 0;
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
            mIntoOrOutStorageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void confirmStockSuc(Object o) {
        if (o != null) {
            // autoRefresh fires onRefresh, which reloads from page 1 so the confirmed record is
            // shown in its new state.
            mSmartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    public void stateError() {
        super.stateError();
        // Both spinners are stopped because the failed request may have been a refresh or a
        // load-more.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        mStateView.setState(StateView.STATE_ERROR);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        initData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A page of fewer than 10 rows counts as the last. Example: page 1 returned 10 rows, so
        // mPage becomes 2 and page 2 is requested; if that returns 4 rows, mPageSize is 4 and the
        // next pull shows no more data.
        if (mPageSize >= 10) {
            mPage += 1;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_record_item;
    }

    @OnClick(R.id.state_view)
    public void onViewClicked() {
        // Tapping the state view, for example after an error, shows the loading state and reloads
        // page 1.
        mStateView.setState(StateView.STATE_LOADING);
        mPage = 1;
        initData(false);
    }

    public void getData() {
        // Lets a container reload page 1; unlike onViewClicked, it leaves the state view as it is.
        mPage = 1;
        initData(false);
    }
}
