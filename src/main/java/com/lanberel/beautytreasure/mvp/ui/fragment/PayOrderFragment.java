/*
 * Shows the user's pay-type orders in a paged list with pull-to-refresh, load-more, a search bar
 * and an empty placeholder. initEventAndData builds the adapter, asks the presenter for page 1 and
 * starts with the placeholder shown. The presenter answers through loadSucceed, loadMoreSucceed or
 * stateError, which switch between the list and the placeholder. mPage and mPageSize are the
 * shared paging state: refresh and a tap on the placeholder image reset mPage to 1, and load-more
 * advances it only when the last page was full.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lanberel.beautytreasure.mvp.contract.PayOrderControl;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;
import com.lanberel.beautytreasure.mvp.presenter.PayOrderPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.PayOrderDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.PayOrderAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PayOrderFragment extends BaseFragment<PayOrderPresenter> implements PayOrderControl.View, PayOrderAdapter.OnPayOrderItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_serach)
    TextView mTvSerach;
    @BindView(R.id.ll_serach)
    LinearLayout mLlSerach;
    @BindView(R.id.view_main)
    RecyclerView mMrvPayOrder;
    @BindView(R.id.sl_pay_order)
    SmartRefreshLayout mSlPayOrder;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    /**
     * Created empty in initAdapter; the first page goes in through setData and later pages through
     * setLoadMoreData.
     */
    private PayOrderAdapter mPayOrderAdapter;
    Unbinder unbinder;
    private int mPage = 1;
    /**
     * Item count of the most recently received page, which onLoadMore compares with 10 to decide
     * whether another page can exist; zero until the first non-empty result.
     */
    private int mPageSize = 0;

    public static PayOrderFragment newInstance() {
        Bundle args = new Bundle();
        PayOrderFragment fragment = new PayOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_order;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected void initEventAndData() {

        initAdapter();
        // The placeholder is shown right after the request is sent and stays until loadSucceed
        // receives a non-empty list.
        mPresenter.loadPayOrder(mPage, false);
        mRlNull.setVisibility(View.VISIBLE);
        mSlPayOrder.setVisibility(View.GONE);
        initSerach();
        // The fragment handles both gestures itself, in onRefresh and onLoadMore.
        mSlPayOrder.setOnRefreshListener(this);
        mSlPayOrder.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        mMrvPayOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mPayOrderAdapter = new PayOrderAdapter();
        mMrvPayOrder.setAdapter(mPayOrderAdapter);
        mPayOrderAdapter.setItemClickListener(this);
    }

    private void initSerach() {
        mTvSerach.setText("查找订单");
    }

    @OnClick(R.id.ll_serach)
    public void onViewClicked() {
        Intent mIntent = new Intent(getContext(), SerachActivity.class);
        // Tells the search screen to search pay orders, with TYPE set to 0.
        mIntent.putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_PAY);
        mIntent.putExtra(Constants.TYPE, 0);
        getActivity().startActivity(mIntent);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void loadSucceed(List<PayOrderBean> mPayOrderBean) {
        // The refresh spinner is closed whatever the result. A null or empty list shows the
        // placeholder and hides the list; otherwise the list is shown and the page size recorded.
        mSlPayOrder.finishRefresh();
        if (mPayOrderBean != null && mPayOrderBean.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mSlPayOrder.setVisibility(View.VISIBLE);
            mPageSize = mPayOrderBean.size();
            // Only reached if initAdapter has not run, and only this path adds the row divider.
            if (mPayOrderAdapter == null) {
                mMrvPayOrder.setLayoutManager(new LinearLayoutManager(mContext));
                mPayOrderAdapter = new PayOrderAdapter(mPayOrderBean);
                mMrvPayOrder.addItemDecoration(new RecycleViewDivider(mContext));
                mMrvPayOrder.setAdapter(mPayOrderAdapter);
                mPayOrderAdapter.setItemClickListener(this);
            } else {
                mPayOrderAdapter.setData(mPayOrderBean);
            }
        } else {
            mRlNull.setVisibility(View.VISIBLE);
            mSlPayOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreSucceed(List<PayOrderBean> mPayOrderBean) {
        // For example, pages of 10, 10 and 4 items leave mPageSize at 4 after the third, so the
        // next pull shows the no-more message instead of requesting page 4.
        mPageSize = mPayOrderBean.size();
        mSlPayOrder.finishLoadMore();
        if (mPayOrderAdapter != null && mPayOrderBean != null) {
            mPayOrderAdapter.setLoadMoreData(mPayOrderBean);
        }
    }

    @Override
    public void itemPayClick(String id) {
        // Logs the clicked order id at error level, then opens the detail screen for that id.
        Log.e("itemClick", id);
        Intent mIntent = new Intent(getActivity(), PayOrderDetailActivity.class);
        mIntent.putExtra(Constants.ORDER_ID, id);
        getActivity().startActivity(mIntent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to the first page, requested with the load-more flag off.
        mPage = 1;
        mPresenter.loadPayOrder(mPage, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A full page of 10 or more means more data may exist, so the next page is requested with
        // the load-more flag on. Otherwise the footer is closed at once and a short snackbar says
        // there is nothing more.
        if (mPageSize >= 10) {
            mPage += 1;
            mPresenter.loadPayOrder(mPage, true);
        } else {
            mSlPayOrder.finishLoadMore();
            SnackbarUtil.showShort(mSlPayOrder, "没有更多了");
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // After a failure the load-more footer is closed and the placeholder is shown; tapping its
        // image retries from page 1.
        mSlPayOrder.finishLoadMore();
        mRlNull.setVisibility(View.VISIBLE);
        mSlPayOrder.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_null, R.id.rl_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_null:
                // Tapping the empty image reloads the list from the first page. A tap on
                // rl_null itself reaches this handler but does nothing.
                mPage = 1;
                mPresenter.loadPayOrder(mPage, false);
                break;
            default:
                break;
        }
    }

}
