/*
 * Lists card and pay-bill orders in pages loaded through the presenter, with pull-to-refresh,
 * load-more, a search entry and an empty state. initEventAndData sends the first request while the
 * empty view is shown, and getCardOrderListSucceed swaps in the list when data arrives.
 * mCardOrderBeans is the list the adapter displays. The first or a refreshed result replaces it,
 * and getCardOrderListMoreSucceed appends to it and hands it back to the adapter. Tapping an order
 * opens a web screen for that bill.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.CardOrderControl;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.mvp.presenter.CardOrderPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.SerachActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.CardOrderAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 购卡、买单订单
 */
public class CardOrderFragment extends BaseFragment<CardOrderPresenter> implements BaseQuickAdapter.OnItemClickListener, CardOrderControl.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tv_serach)
    TextView mTvSerach;
    @BindView(R.id.ll_serach)
    LinearLayout mLlSerach;
    @BindView(R.id.view_main)
    RecyclerView mMrvPayOrder;
    @BindView(R.id.sl_pay_order)
    SmartRefreshLayout mSlPayOrder;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;

    private CardOrderAdapter mCardOrderAdapter;
    /**
     * The list the adapter shows. Item clicks look up the tapped position in it, so it must match
     * what is on screen.
     */
    private List<CardOrderBean> mCardOrderBeans;

    /**
     * Page number of the latest request. Load-more raises it before asking, and refresh resets it
     * to 1.
     */
    private int mPage = 1;
    /**
     * Size of the latest result. A value of 10 or more is taken to mean another page may exist.
     */
    private int mPageSize = 0;


    public static CardOrderFragment newInstance() {
        Bundle args = new Bundle();
        CardOrderFragment fragment = new CardOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_order;
    }


    @Override
    protected void initEventAndData() {
        mPresenter.getCardOrderList(false, mPage);
        // The empty view is shown and the list hidden until the first non-empty result arrives.
        mRlNull.setVisibility(View.VISIBLE);
        mSlPayOrder.setVisibility(View.GONE);
        initSerach();

        mSlPayOrder.setOnRefreshListener(this);
        mSlPayOrder.setOnLoadMoreListener(this);
    }

    private void initSerach() {
        mTvSerach.setText("查找订单");
    }


    @OnClick(R.id.ll_serach)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SerachActivity.class);
        intent.putExtra(Constants.ORDER_TYPE, Constants.ORDER_TYPE_CARD);
        // Card searches always send type 0.
        intent.putExtra(Constants.TYPE, 0);
        getActivity().startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.getCardOrderList(false, mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: a last result of 10 rows with mPage 1 makes mPage 2 and requests page 2 with
        // true. A last result of 4 rows ends the pull and shows the no-more message. Unlike the
        // group-buy list, the page number moves before the response comes back.
        if (mPageSize >= 10) {
            mPage++;
            mPresenter.getCardOrderList(true, mPage);
        } else {
            mSlPayOrder.finishLoadMore();
            SnackbarUtil.showShort(mSlPayOrder, "没有更多了");
        }
    }

    @OnClick({R.id.iv_null, R.id.rl_null})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_null:
                //空点
                mPresenter.getCardOrderList(false, mPage);
                break;
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        mRlNull.setVisibility(View.VISIBLE);
        mSlPayOrder.setVisibility(View.GONE);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void getCardOrderListSucceed(final List<CardOrderBean> list) {
        // Runs for every result, including empty ones, so the refresh indicator stops either way.
        mSlPayOrder.finishRefresh();
        if (list != null && list.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mSlPayOrder.setVisibility(View.VISIBLE);
            mPageSize = list.size();
            // The first non-empty result creates the layout manager and adapter around
            // mCardOrderBeans.
            if (mCardOrderAdapter == null) {
                mCardOrderBeans = list;
                mMrvPayOrder.setLayoutManager(new LinearLayoutManager(mContext));
                mCardOrderAdapter = new CardOrderAdapter(R.layout.adapter_card_order, mCardOrderBeans);
                mMrvPayOrder.setAdapter(mCardOrderAdapter);
                mCardOrderAdapter.setOnItemClickListener(this);
                // Takes the place of the listener set on the line before. A tap opens
                // WebViewActivity with step 11 and the tapped order's bill_id.
                mCardOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("step", 11);
                        intent.putExtra("bill_id", mCardOrderBeans.get(position).getBill_id());
                        startActivity(intent);
                    }
                });
            } else {
                // keep the backing list in step with what the adapter shows
                mCardOrderBeans = list;
                mCardOrderAdapter.setNewData(list);
            }
        } else {
            // A null or empty result shows the empty view. The adapter and mCardOrderBeans keep
            // their old contents.
            mRlNull.setVisibility(View.VISIBLE);
            mSlPayOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCardOrderListMoreSucceed(List<CardOrderBean> list) {
        // The batch size decides the next load-more.
        mPageSize = list.size();
        mSlPayOrder.finishLoadMore();
        // Appends to the adapter's own list and passes that same list to setNewData to redraw.
        // Nothing is added if no adapter exists yet.
        if (null != mCardOrderAdapter) {
            if (null != mCardOrderAdapter) {
                mCardOrderBeans.addAll(list);
                mCardOrderAdapter.setNewData(mCardOrderBeans);
            }
        }
    }


    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
