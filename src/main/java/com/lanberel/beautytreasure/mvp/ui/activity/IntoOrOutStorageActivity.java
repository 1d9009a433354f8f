/*
 * Screen that lists stock documents of one type in a pull-to-refresh list. Tapping a row opens a
 * detail screen, and a row's child button confirms an outbound shipment. The intent's type picks
 * both the title and the numeric type sent to the presenter, and a goods_id switches requests from
 * getStocks to getGoodsStocks. Paging lives in mPage, mPageSize and mLoadingMore: initData sends
 * the current page, the presenter answers through the Suc or MoreSuc callbacks, which route to
 * setList or addList, and showErrorMsg rolls the page back when a load-more request fails.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutStorageControl;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.mvp.presenter.IntoOrOutStoragePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.IntoOrOutStorageAdapter;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnChildItemClickListener;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库 / 出库 / 待出库单据列表。"type" 为 into、out 或 stay；带 "goods_id" 时只列该产品的单据
 */
public class IntoOrOutStorageActivity extends BaseActivity<IntoOrOutStoragePresenter> implements IntoOrOutStorageControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;

    private String mType;
    private String mGoods_id;
    /**
     * Page sent by initData; it is reset to 1 on refresh, on retry from the state view and after a
     * confirm.
     */
    private int mPage = 1;
    /**
     * Size of the last non-empty page received. onLoadMore asks for another page only while it is
     * at least 10, so a first page of 7 rows ends paging.
     */
    private int mPageSize = 0;
    /**
     * Set by onLoadMore and cleared by addList or showErrorMsg, so an error can tell a failed
     * load-more from a failed refresh.
     */
    private boolean mLoadingMore = false;
    /**
     * The same list is handed to the adapter, and the code only changes it in place with clear and
     * addAll before notifyDataSetChanged.
     */
    private List<StocksBean> mDatas;
    private IntoOrOutStorageAdapter mStorageAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_into_or_out_storage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mType = getIntent().getStringExtra("type");
        // A null or empty goods_id means documents for all products.
        mGoods_id = getIntent().getStringExtra("goods_id");
        initTb();
        initView();
        // The first load asks for page 1 as a fresh list, not a load-more.
        initData(false);
    }

    private void initTb() {
        // Any type other than into or stay, including a missing extra, is shown as out records,
        // matching getTypeCode's fallback to 1.
        if ("into".equals(mType)) {
            mTb.setTitle("入库记录");
        } else if ("stay".equals(mType)) {
            mTb.setTitle("待出库");
        } else {
            mTb.setTitle("出库记录");
        }
        mTb.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initView() {
        mDatas = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mStorageAdapter = new IntoOrOutStorageAdapter(R.layout.adapter_into_or_out_storage_item, mDatas, this);
        mRecyView.setAdapter(mStorageAdapter);
        // Both a row click and the adapter's own child-item listener open the same detail screen
        // for that position.
        mStorageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goToDetail(position);
            }
        });
        // Any child-view click that the adapter reports asks for a ship-out confirmation of that
        // row.
        mStorageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showConfirmDialog(position);
            }
        });
        mStorageAdapter.setChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onItemClick(int position) {
                goToDetail(position);
            }
        });
        // Tapping the state view, for example on the empty page, shows loading and reloads from
        // page 1.
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateView.setState(StateView.STATE_LOADING);
                mPage = 1;
                initData(false);
            }
        });
    }

    /**
     * 单据类型：0 入库，1 出库，2 待出库（与 depot_type 一致）
     */
    private int getTypeCode() {
        if ("into".equals(mType)) {
            return 0;
        } else if ("stay".equals(mType)) {
            return 2;
        }
        return 1;
    }

    /**
     * Builds a new request map from the current mPage on every call, so callers must set mPage
     * first. For example, a stay list for one product sends type 2, page 1 and goods_id to
     * getGoodsStocks.
     */
    private void initData(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", getTypeCode());
        map.put("page", mPage);
        // TextUtils.isEmpty treats null and an empty string alike, so both take the all-products
        // path.
        if (!TextUtils.isEmpty(mGoods_id)) {
            map.put("goods_id", mGoods_id);
            mPresenter.getGoodsStocks(map, isLoadMore);
        } else {
            mPresenter.getStocks(map, isLoadMore);
        }
    }

    private void showConfirmDialog(int position) {
        new AlertDialog.Builder(this)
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
                        // Sends the depot_id of the clicked row; on success confirmStockSuc
                        // reloads from page 1.
                        mPresenter.confirmStock(mDatas.get(position).getDepot_id());
                        dialog.dismiss();
                    }
                }).show();
    }

    private void goToDetail(int position) {
        StocksBean bean = mDatas.get(position);
        String depot_type = bean.getDepot_type();
        Class targetClass = null;
        // depot_type 0 (in) and 1 (out) share one detail screen, and 2 opens the pending screen.
        // Any other value, including null, opens nothing.
        if ("0".equals(depot_type) || "1".equals(depot_type)) {
            targetClass = IntoOrOutBillDetailActivityUP.class;
        } else if ("2".equals(depot_type)) {
            targetClass = DetailsPendingStorageActivity.class;
        }
        if (targetClass != null) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtra("depot_id", bean.getDepot_id());
            intent.putExtra("depot_type", depot_type);
            startActivity(intent);
        }
    }

    private void setList(List<StocksBean> list) {
        // finishRefresh runs for every first-page result, so the refresh spinner stops even when
        // the list is empty.
        mSmartRefreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            // Only a non-empty first page sets mPageSize; a first page of 10 or more rows enables
            // load-more.
            mPageSize = list.size();
            // Clears any no-more-data state left from an earlier paging run, so pulling up works
            // again after a refresh.
            mSmartRefreshLayout.setNoMoreData(false);
            mDatas.clear();
            mDatas.addAll(list);
            mStorageAdapter.notifyDataSetChanged();
        } else {
            // A null or empty first page clears the old rows and shows the empty state instead.
            mDatas.clear();
            mStorageAdapter.notifyDataSetChanged();
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    private void addList(List<StocksBean> list) {
        // The flag is cleared first, so a later error is not taken for a load-more failure.
        mLoadingMore = false;
        mSmartRefreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            mPageSize = list.size();
            mDatas.addAll(list);
            mStorageAdapter.notifyDataSetChanged();
        } else {
            // An empty page marks the end of paging, and mPage keeps the page number just asked
            // for.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getStocksSuc(List<StocksBean> list) {
        // The all-products and single-product paths share setList and addList, so the list behaves
        // the same for either source.
        setList(list);
    }

    @Override
    public void getStocksMoreSuc(List<StocksBean> list) {
        addList(list);
    }

    @Override
    public void getGoodsStocksSuc(List<StocksBean> list) {
        setList(list);
    }

    @Override
    public void getGoodsStocksMoreSuc(List<StocksBean> list) {
        addList(list);
    }

    @Override
    public void confirmStockSuc(Object o) {
        // Reloads from page 1 so the list reflects the confirmed shipment.
        ToastUtil.shortShow("出库成功");
        mPage = 1;
        initData(false);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only a failed load-more undoes onLoadMore's increment. For example, mPage goes from 3
        // back to 2, so the next pull asks for page 3 again; a failed refresh leaves mPage at 1.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage -= 1;
        }
        // Both spinners are stopped because the error may belong to either kind of request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        ToastUtil.shortShow(msg);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, and setList then replaces all rows.
        mPage = 1;
        initData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A page of at least 10 rows counts as full. For example, 10 rows leads to a request for
        // the next page, while 6 rows ends paging with no request.
        if (mPageSize >= 10) {
            mPage += 1;
            mLoadingMore = true;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
