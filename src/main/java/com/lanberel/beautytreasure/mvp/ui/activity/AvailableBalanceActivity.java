/*
 * Shows the withdrawable balance and a pageable list of withdrawal records, and routes taps to the
 * balance detail list, withdrawal, bank binding or bank info screens. initEventAndData runs
 * initData, which shows a placeholder "0 元" and asks the presenter for the first record page and
 * the balance. The presenter answers through loadBalanceSucceed and the two record callbacks.
 * Pull-to-refresh resets mPage to 1 and reloads both, while load-more advances mPage only when the
 * last first-page result held at least ten rows. The balance callback shares state with click
 * handling: isCanCarry gates withdrawal and mBean decides which bank screen opens.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.AvailableBalanceControl;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalRecordBean;
import com.lanberel.beautytreasure.mvp.presenter.AvailableBalancePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.WithdrawDepositListAdapter;
import com.lanberel.beautytreasure.utils.SnackbarUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 可用余额
 */
public class AvailableBalanceActivity extends BaseActivity<AvailableBalancePresenter> implements AvailableBalanceControl.View, WithdrawDepositListAdapter.DepositItemOnClickListener, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_withdraw_money)
    TextView mTvWithdrawMoney;
    @BindView(R.id.tv_touch_balance)
    TextView mTvTouchBalance;
    @BindView(R.id.tv_withdraw_deposit)
    TextView mTvWithdrawDeposit;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.view_main)
    RecyclerView mViewMain;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_withdraw_item_name)
    TextView mTvWithdrawItemName;
    @BindView(R.id.ll_cash_name)
    RelativeLayout mLlCashName;

    private WithdrawDepositListAdapter mWithdrawDepositListAdapter;
    /**
     * 1-based page index of the record list; onRefresh resets it and onLoadMore increments it
     * before each next-page request.
     */
    private int mPage = 1;
    /**
     * Row count of the latest non-empty first-page result; onLoadMore compares it with 10 to
     * decide whether another page can exist. Load-more results do not update it.
     */
    private int mPageSize = 0;
    /**
     * Last non-null balance response; while it is null the bank row opens the bind-bank screen.
     */
    private BalanceBean mBean;
    /**
     * Only loadBalanceSucceed sets it, when the balance is above zero; onViewClicked reads it.
     */
    private boolean isCanCarry = false;//是否可以提现
    private String mName;

    @Override
    protected int getLayout() {
        return R.layout.activity_available_balance;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initData();
        // The activity itself implements the refresh, load-more, toolbar and item click listeners,
        // so it registers itself here.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mTb.setListener(this);
        mViewMain.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Also reached by tapping the empty-state image, which reloads using the current mPage.
     */
    private void initData() {
        //提现金额显示
        mTvWithdrawMoney.setText(getSpannable("0"));
        // False here and in onRefresh for a first-page load; onLoadMore passes true.
        mPresenter.loadWithdrawalRecor(mPage, false);
        mPresenter.loadBalance();
    }

    /**
     * A positive balance enables the withdraw button, turns its text white and shows the amount;
     * zero, a negative value or a null response shows "0 元". Double.toString keeps a decimal part,
     * so a balance of 100 shows as "100.0 元" and 12.5 as "12.5 元".
     */
    @Override
    public void loadBalanceSucceed(BalanceBean data) {
        if (data != null) {
            mBean = data;
            if (data.getBalance() > 0) {
                isCanCarry = true;
                mTvWithdrawMoney.setText(getSpannable(Double.toString(data.getBalance())));
                mTvWithdrawDeposit.setEnabled(true);
                mTvWithdrawDeposit.setTextColor(getResources().getColor(R.color.text_color_white));
            } else {
                mTvWithdrawMoney.setText(getSpannable("0"));
            }

            mName = data.getBank();
            // The receiver label is written only for a non-empty bank name, so an empty one leaves
            // whatever the label showed before.
            if (!TextUtils.isEmpty(mName)) {
                mTvWithdrawItemName.setText("收款方：" + data.getBank());
            }
        }else{
            mTvWithdrawMoney.setText(getSpannable("0"));
        }
    }

    /**
     * 设置复杂样式
     */
    @NonNull
    private Spannable getSpannable(String money) {
        //设置不同的样式
        String accountMoney = new StringBuffer()
                .append(money)
                .append(" 元")
                .toString();
        //设置不同的样式
        Spannable spannable = new SpannableString(accountMoney);
        //设置可提现金额样式

        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(32)), 0, spannable.length() - 2, 0);

        // Appending " 元" adds two characters, so for "0" the text "0 元" has length 3: the 32 size
        // span covers index 0 (the number), index 1 (the space) gets no span, and the 12 size and
        // white colour spans cover only index 2, the 元 sign.
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12)), spannable.length() - 1, spannable.length(), 1);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spannable.length() - 1, spannable.length(), 1);

        return spannable;
    }

    @Override
    public void loadWithdrawalRSucceed(List<WithdrawalRecordBean> list) {
        // Stops the refresh spinner first so it also ends when the list is empty or null.
        mSmartRefreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            mPageSize = list.size();
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            // The adapter is created on the first non-empty result and the item click listener is
            // attached only then; later first-page results replace its rows through setData.
            if (mWithdrawDepositListAdapter == null) {
                mWithdrawDepositListAdapter = new WithdrawDepositListAdapter(list);
                mViewMain.setAdapter(mWithdrawDepositListAdapter);
                mWithdrawDepositListAdapter.setmItemOnClickListener(this);
            } else {
                mWithdrawDepositListAdapter.setData(list);
            }
        } else {
            // Null or empty hides the list and shows the empty view, whose image reloads through
            // onViewClicked.
            mSmartRefreshLayout.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMoreWithdrawalRSucceed(List<WithdrawalRecordBean> list) {
        // Ends the load-more spinner; an empty or null page changes nothing else, so the rows
        // already shown stay.
        mSmartRefreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            if (mWithdrawDepositListAdapter == null) {
                mWithdrawDepositListAdapter = new WithdrawDepositListAdapter(list);
                mViewMain.setAdapter(mWithdrawDepositListAdapter);
            } else {
                // Appends the next page to the rows already shown.
                mWithdrawDepositListAdapter.setMoreData(list);
            }
        }
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @OnClick({R.id.tv_touch_balance, R.id.tv_withdraw_deposit, R.id.ll_cash_name, R.id.iv_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_touch_balance:
                startActivity(new Intent(this, TouchBalanceListActivity.class));
                break;
            case R.id.tv_withdraw_deposit:
                // Without a positive balance a toast reports that the withdrawable amount is too
                // low and no screen opens.
                if (isCanCarry) {
                    goToWithdrawal();
                } else {
                    ToastUtil.shortShow("可提现金额不足");
                }
                break;
            case R.id.ll_cash_name:
                // With no balance response yet or no bank name the user is sent to bind a card;
                // otherwise the bound card's details open.
                if (mBean == null || TextUtils.isEmpty(mBean.getBank())) {
                    startActivity(new Intent(this, BindBankActivity.class));
                } else {
                    startActivity(new Intent(this, BankInfoActivity.class));
                }
                break;
            case R.id.iv_null:
                // Retry from the empty state: shows the placeholder amount again and requests
                // records and balance with the current mPage.
                initData();

                break;
            default:
                break;
        }
    }

    /**
     * Builds a confirm dialog from dialog_withdraw_deposit; confirm opens the withdrawal screen
     * and dismisses, cancel only dismisses. The buttons are looked up after show().
     */
    private void showDialogWithdrawal() {
        IosDialog iosDialog = new IosDialog(this, R.layout.dialog_withdraw_deposit);
        iosDialog.show();
        iosDialog.findViewById(R.id.btn_dialog_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToWithdrawal();
                iosDialog.dismiss();
            }
        });
        iosDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosDialog.dismiss();
            }
        });
    }

    private void goToWithdrawal() {
        Intent intent = new Intent(this, WithdrawalActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(
            @NonNull RefreshLayout refreshLayout) {
        // Ten rows count as a full page: a first page of 10 rows lets a pull request page 2, while
        // 7 rows end the pull at once with a "没有更多了" snackbar.
        if (mPageSize >= 10) {
            mPage++;
            mPresenter.loadWithdrawalRecor(mPage, true);
        } else {
            mSmartRefreshLayout.finishLoadMore();
            SnackbarUtil.show(mViewMain, "没有更多了");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts over at page 1 and fetches the balance again along with the first record
        // page.
        mPage = 1;
        mPresenter.loadBalance();
        mPresenter.loadWithdrawalRecor(mPage, false);
    }

    @Override
    public void onItemClick(String orderSn) {
        // Opens the record's detail screen, passing the order number under Constants.ORDER_ID.
        Intent intent = new Intent(AvailableBalanceActivity.this, WithdrawalSubsidiaryActiviyt.class);
        intent.putExtra(Constants.ORDER_ID, orderSn);
        startActivity(intent);
    }

}
