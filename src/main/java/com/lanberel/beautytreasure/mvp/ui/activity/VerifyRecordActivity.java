/*
 * Shows a paged list of verification records with pull-to-refresh, loaded through
 * OrderVerifyPresenter. initEventAndData registers the toolbar and refresh listeners and requests
 * page 1. setData fills or replaces the list, or shows the empty view when nothing comes back, and
 * setLoadMoreData appends the next page. The fields page and mPageSize track paging: a refresh
 * resets page to 1, and load-more moves it forward only when the last response held at least 10
 * items. Tapping a record opens an order detail screen, and the search bar opens the search screen
 * in verify mode.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.OrderVerifyControl;
import com.lanberel.beautytreasure.mvp.model.bean.AchievementBean;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.NotificationIndex;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.SelectBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePopup;
import com.lanberel.beautytreasure.mvp.model.bean.Status;
import com.lanberel.beautytreasure.mvp.model.bean.UnreadMessage;
import com.lanberel.beautytreasure.mvp.model.bean.VersionStatus;
import com.lanberel.beautytreasure.mvp.presenter.OrderVerifyPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.OrderVerifyItemAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class VerifyRecordActivity extends BaseActivity<OrderVerifyPresenter> implements OrderVerifyControl.View, OrderVerifyItemAdapter.OnItemClickLisenter, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toolbar_order_verify)
    ToolBar mToolbarOrderVerify;
    @BindView(R.id.smart_refresh_order_verify)
    SmartRefreshLayout mSmartRefreshOrderVerify;
    @BindView(R.id.view_main)
    RecyclerView mViewMain;
    @BindView(R.id.tv_serach)
    TextView mTvSerach;
    @BindView(R.id.ll_serach)
    LinearLayout mLlSerach;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;

    private OrderVerifyItemAdapter mOrderVerifyAdapter;
    /**
     * Page number starting at 1; refresh resets it and only load-more increments it.
     */
    private int page = 1;
    /**
     * Item count of the last page received; it starts at 0, so a load-more before any data reports
     * that there is no more.
     */
    private int mPageSize = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_verify_record;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        mToolbarOrderVerify.setListener(this);
        mSmartRefreshOrderVerify.setOnRefreshListener(VerifyRecordActivity.this);
        mSmartRefreshOrderVerify.setOnLoadMoreListener(VerifyRecordActivity.this);
        mPresenter.loadData(page);
    }

    @Override
    public void setData(List<OrderVerifyBean> list) {
        // A null or empty list hides the refresh layout and shows the empty view, and mPageSize is
        // left unchanged.
        if (list != null && list.size() > 0) {
            mPageSize = list.size();
            mRlNull.setVisibility(View.GONE);
            mSmartRefreshOrderVerify.setVisibility(View.VISIBLE);
            // The first non-empty result sets up the layout manager, divider and adapter once;
            // later results replace the adapter's data and end the refresh animation.
            if (mOrderVerifyAdapter == null) {
                mViewMain.setLayoutManager(new LinearLayoutManager(this));
                mViewMain.addItemDecoration(new RecycleViewDivider(mContext));
                mOrderVerifyAdapter = new OrderVerifyItemAdapter(list, 1);
                mViewMain.setAdapter(mOrderVerifyAdapter);
                mOrderVerifyAdapter.setLisenter(this);
            } else {
                mOrderVerifyAdapter.setData(list);
                mSmartRefreshOrderVerify.finishRefresh();
            }
        } else {
            mRlNull.setVisibility(View.VISIBLE);
            mSmartRefreshOrderVerify.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadMoreData(List<OrderVerifyBean> list) {
        if (list != null) {
            // Recorded so the next onLoadMore can decide whether more pages exist; an empty page
            // sets it to 0 and stops further paging.
            mPageSize = list.size();
            mSmartRefreshOrderVerify.finishLoadMore();
            mOrderVerifyAdapter.setLoadData(list, false);
        }
    }

    private void goToSearch() {
        Intent intent = new Intent(this, SerachActivity.class);
        // Tells the search screen to search verify orders.
        intent.putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_VERIFY);
        intent.putExtra(Constants.TYPE, 0);
        startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // a full page of 10 means more records may follow
        if (mPageSize >= 10) {
            // Example: after a first page of 10 items, page becomes 2 and page 2 is requested; if
            // 7 items come back, mPageSize becomes 7, so the next pull stops with the no-more-data
            // message.
            page++;
            mPresenter.loadMoreData(page);
        } else {
            mSmartRefreshOrderVerify.finishLoadMore();
            SnackbarUtil.showShort(mViewMain, "没有更多数据了！");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts paging over from the first page and requests it again.
        page = 1;
        mPresenter.loadData(page);
    }

    @Override
    public void onVerifyItemClick(OrderVerifyBean item) {

        Intent intent;
        // A record with a group_open_id opens BulkOrderDetailActivity with that id; any other
        // record opens OrderDetailsActivity by its bill id. Both screens also receive the info id.
        String group_open_id = item.getGroup_open_id();
        if (TextUtils.isEmpty(group_open_id)) {
            intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra(Constants.ORDER_ID, item.getBill_id());
        } else {
            intent = new Intent(this, BulkOrderDetailActivity.class);
            intent.putExtra(Constants.BULK_ORDER_ID, group_open_id);
        }
        intent.putExtra(Constants.INFO_ID, item.getInfo_id());
        startActivity(intent);
    }

    @OnClick(R.id.ll_serach)
    public void onViewClicked() {
        goToSearch();
    }

    @Override
    public void onFinishClick(View v) {
        hideSoftInput();
        finish();
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * This callback and the OrderVerifyControl.View callbacks below it do nothing on this screen.
     */
    @Override
    public void getNotifyIndex(List<NotificationIndex> list) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void getMsgSucceed(UnreadMessage recordBean) {

    }

    @Override
    public void getSelectSuc(List<SelectBean> recordBean) {

    }

    @Override
    public void setClickModuleSuc(Object recordBean) {

    }

    @Override
    public void clickOKSuc(Object recordBean) {

    }

    @Override
    public void checkExamineSucceed(String recordBean) {

    }

    @Override
    public void getShopmodulenewSuc(List<MenuItemBean> recordBean) {

    }

    @Override
    public void getSharePopupSuc(SharePopup recordBean) {

    }

    @Override
    public void getVersionStatusSuc(VersionStatus recordBean) {

    }

    @Override
    public void getVersionStatusResultSuc(Status recordBean) {

    }

    @Override
    public void getAchievementTotal(AchievementBean recordBean) {

    }
}
