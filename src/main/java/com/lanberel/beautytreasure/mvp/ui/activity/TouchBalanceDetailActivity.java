/*
 * Shows a paged list of balance detail entries for one date read from the launching Intent, with
 * pull-to-refresh and load-more. Every request goes through the presenter's
 * loadIncomeDetailOfDate(date, page, flag). The flag is true only for load-more requests. Results
 * come back through loadDetailSucceed for page 1 and loadMoreDetailSucceed for later pages. mPage
 * and mPageSize are shared by these callbacks and the refresh handlers, and a page with fewer than
 * 10 items is treated as the last. An empty result or stateError swaps the list for a placeholder
 * image, and tapping it reloads page 1.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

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
import com.lanberel.beautytreasure.mvp.contract.TouchBalanceDetailContorl;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceDetailBean;
import com.lanberel.beautytreasure.mvp.presenter.TouchBalanceDetailPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.TouchBalanceDetailAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TouchBalanceDetailActivity extends BaseActivity<TouchBalanceDetailPresenter> implements TouchBalanceDetailContorl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar                mTb;
    @BindView(R.id.iv_null)
    ImageView              mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout         mRlNull;
    @BindView(R.id.recy_view)
    RecyclerView           mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout     mSmartRefreshLayout;
    private TouchBalanceDetailAdapter mDetailAdapter;
    /**
     * The date key from the Constants.DATA_TIME extra is reread on each onStart and is null if the
     * Intent carries no such extra.
     */
    private String  mDate;
    private int     mPage     = 1;//当前页
    /**
     * Holds the size of the last non-empty page received; onLoadMore asks for another page only
     * when this is at least 10.
     */
    private int     mPageSize = 0;//列表长度

    @Override
    protected int getLayout() {
        return R.layout.activity_touch_balance_detail;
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
    }

    /**
     * Runs on every onStart, so returning to this screen reloads from page 1.
     */
    @Override
    protected void onStart() {
        super.onStart();

        mDate = getIntent().getStringExtra(Constants.DATA_TIME);

        mPage = 1;
        mPresenter.loadIncomeDetailOfDate(mDate, mPage, false);


        // These run right after the request is issued, not when it completes, so they only close
        // an indicator left over from earlier.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();

    }

    @Override
    public void loadDetailSucceed(List<BalanceDetailBean> bean) {
        mSmartRefreshLayout.finishRefresh();

        // A null or empty result shows the placeholder and leaves mPageSize at its old value.
        if (bean != null && bean.size() > 0) {

            mPageSize = bean.size();
            // Example: a first page of 7 items disables load more, while a page of 10 or more
            // enables it.
            if (mPageSize < 10) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(true);
            }

            mRlNull.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);

            // The layout manager, adapter and divider are created only once; adding the divider
            // again on later loads would stack decorations.
            if (mDetailAdapter == null) {

                mRecyView.setLayoutManager(new LinearLayoutManager(TouchBalanceDetailActivity.this));
                mDetailAdapter = new TouchBalanceDetailAdapter(bean);
                mRecyView.addItemDecoration(new RecycleViewDivider(TouchBalanceDetailActivity.this));
                mRecyView.setAdapter(mDetailAdapter);
            } else {

                // Later first-page loads replace the adapter's rows instead of appending to them.
                mDetailAdapter.setData(bean);
            }

        } else {

            mRlNull.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreDetailSucceed(List<BalanceDetailBean> bean) {

        mSmartRefreshLayout.finishLoadMore();
        if (bean != null && bean.size() > 0) {

            mPageSize = bean.size();
            // Appends the new page below the rows already shown.
            mDetailAdapter.setMoreData(bean);
        }

    }


    @OnClick({ R.id.iv_null })
    public void onViewClicked() {
        // Tapping the placeholder restarts from page 1.
        mPage = 1;
        mPresenter.loadIncomeDetailOfDate(mDate, mPage, false);
    }


    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void stateError() {
        super.stateError();

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Undoes the increment made by onLoadMore, so a retry asks for the same page again; page 1
        // is never lowered.
        if (mPage > 1) {
            mPage--;
        }

        mRlNull.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.loadIncomeDetailOfDate(mDate, mPage, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Example: with mPageSize 10 and mPage 2, this requests page 3; with mPageSize 6 it closes
        // the indicator and shows the no-more snackbar.
        if (mPageSize >= 10) {

            mPage++;
            mPresenter.loadIncomeDetailOfDate(mDate, mPage, true);
        } else {
            mSmartRefreshLayout.finishLoadMore();
            SnackbarUtil.showShort(mRecyView, "没有更多了");
        }
    }

}
