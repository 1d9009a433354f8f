/*
 * Shows the finance dashboard. Each time the screen starts, it asks the presenter for today's
 * counts, and financeCountSuc writes them into the bound views. Taps on the figures open the deal
 * flow screen with the current time and a flow type. Taps on the three rows open the records,
 * report and withdrawal screens. A help dialog is built on first use, kept in mIosDialog for reuse
 * and cancelled in onDestroy, and the toolbar's finish callback closes the activity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.FinancialBooksControl;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean;
import com.lanberel.beautytreasure.mvp.presenter.FinancialBooksPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.IosDialog;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * book 财务账本
 */
public class FinancialBooksActivity extends BaseActivity<FinancialBooksPresenter>
        implements View.OnClickListener,FinancialBooksControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_help)
    ImageView mIvHelp;
    @BindView(R.id.tv_day_income)
    TextView mTvDayIncome;
    @BindView(R.id.tv_income_count)
    TextView mTvIncomeCount;
    @BindView(R.id.ll_income_count)
    LinearLayout mLlIncomeCount;
    @BindView(R.id.tv_refund_count)
    TextView mTvRefundCount;
    @BindView(R.id.ll_refund_count)
    LinearLayout mLlRefundCount;
    @BindView(R.id.tv_btn_records)
    TextView mTvBtnRecords;
    @BindView(R.id.tv_btn_report)
    TextView mTvBtnReport;
    @BindView(R.id.tv_btn_withdrawal)
    TextView mTvBtnWithdrawal;
    @BindView(R.id.rl_records)
    RelativeLayout mRlRecords;
    @BindView(R.id.rl_report)
    RelativeLayout mRlReport;
    @BindView(R.id.rl_withdrawal)
    RelativeLayout mRlWithdrawal;

    private IosDialog mIosDialog;
    /**
     * Sent as the "type" extra by goToDealFlow. Each figure's click case sets it just before that
     * call, so it carries the value for the figure tapped last.
     */
    private int mFlowType = 0;   //0 交易流水；1交易成功；2已退款


    @Override
    protected int getLayout() {
        return R.layout.activity_financial_books;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        initTb();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requesting in onStart rather than in initEventAndData refreshes the figures each time
        // the screen becomes visible again, for example after coming back from the withdrawal
        // screen.
        initData();
    }

    private void initData() {
        mPresenter.financeCount();
    }

    private void initTb() {
        mTb.setListener(this);
    }

    @OnClick({R.id.iv_help,R.id.tv_day_income, R.id.ll_income_count, R.id.ll_refund_count,
            R.id.rl_records, R.id.rl_report,R.id.rl_withdrawal})
    public void onViewClicked(View view) {
        // Figure taps set mFlowType and then open the deal flow. Row taps start their screens with
        // no extras.
        switch (view.getId()) {
            case R.id.iv_help:    //帮助
                showHelpDialog();
                break;
            case R.id.tv_day_income:   //本日收益
                mFlowType = 0;
                goToDealFlow();
                break;
            case R.id.ll_income_count:   //收入笔数
                mFlowType = 1;
                goToDealFlow();
                break;
            case R.id.ll_refund_count:    //退款
                mFlowType = 2;
                goToDealFlow();
                break;
            case R.id.rl_records:    //财务账本
                startActivity(new Intent(this, FinancialRecordsActivity.class));
                break;
            case R.id.rl_report:       //财务报表
                startActivity(new Intent(this, FinancialReportActivity.class));
                break;
            case R.id.rl_withdrawal:   //提现
                startActivity(new Intent(this, FinancialWithdrawalActivity.class));
                break;
        }
    }

    /**
     * 转到交易流水
     */
    private void goToDealFlow() {
        // The moment of the tap is formatted by SystemUtil.getTime and passed as "time" together
        // with mFlowType.
        String time = SystemUtil.getTime(Calendar.getInstance().getTime());
        Intent intent = new Intent(this, FinancialDealFlowActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("type", mFlowType);
        startActivity(intent);
    }

    /**
     * 显示帮助弹框
     */
    private void showHelpDialog() {
        // The dialog is built only once, and the listener on tv_btn_roger is attached only at that
        // point. Later calls show the same instance, so that listener stays in place.
        if (mIosDialog == null) {
            mIosDialog = new IosDialog(this, R.layout.dialog_financiak_help);
            mIosDialog.show();
            mIosDialog.findViewById(R.id.tv_btn_roger).setOnClickListener(this);
        } else {
            mIosDialog.show();
        }
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Handles clicks from the help dialog's views. dismiss hides the dialog but keeps the
        // instance, so showHelpDialog can show it again.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_btn_roger:
                if (mIosDialog != null) {
                    mIosDialog.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here closes a dialog that is still showing before the activity goes away.
        // Clearing the field drops the last reference to it.
        if (mIosDialog != null) {
            mIosDialog.cancel();
            mIosDialog = null;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void financeCountSuc(@NotNull FinancialReportBean bean) {
        mTvDayIncome.setText(bean.getTodayTotal()); //本日收益
        // Counts go through String.valueOf because TextView.setText(int) would treat an int as a
        // string resource id.
        mTvIncomeCount.setText(String.valueOf(bean.getIncomeNum()));   //收入笔数
        mTvRefundCount.setText(String.valueOf(bean.getRefundNum()));  //退款笔数
        mTvBtnWithdrawal.setText(bean.getTixianTotal());  //提现余额
    }

    @Override
    public void financeList(@NotNull List<FinancialRecordsBean> list) {

    }

    @Override
    public void financeListMore(@NotNull List<FinancialRecordsBean> list) {

    }
}
