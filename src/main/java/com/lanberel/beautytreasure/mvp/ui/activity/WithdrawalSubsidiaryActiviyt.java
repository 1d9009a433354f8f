/*
 * Shows one withdrawal's amount and review status above a list of its detail records, for the
 * order id passed under Constants.ORDER_ID. onStart asks the presenter for both the summary and
 * the list. The results come back through loadWithdrawDetail and loadWithdrawInfo, which store
 * them in mBean and mDatas. A load error switches the screen to the empty view. Tapping the status
 * row opens WithdrawStepActivity for the same order id.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.WithdrawalSubsidiaryControl;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoMoneyBean;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalSubsidiaryPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.TouchBalanceDetailAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.RecycleViewDivider;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.List;

public class WithdrawalSubsidiaryActiviyt extends BaseActivity<WithdrawalSubsidiaryPresenter> implements View.OnClickListener, WithdrawalSubsidiaryControl.View, ToolBar.OnFinishClickListener {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_withdraw_money)
    TextView mTvWithdrawMoney;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;
    @BindView(R.id.view_main)
    RecyclerView mViewMain;
    /**
     * Last list received. Together with mBean, it tells onStart whether any result has arrived
     * yet.
     */
    private List<WithdrawalInfoBean> mDatas;
    private TouchBalanceDetailAdapter mTouchBalanceDetailAdapter;
    private String mId;
    /**
     * Last summary received. It is set before the views are filled, so it counts as loaded even if
     * filling them fails.
     */
    private WithdrawalInfoMoneyBean mBean;


    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_subsidiary_activiyt;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        mTb.setListener(this);
        mLlStatus.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        mId = intent.getStringExtra(Constants.ORDER_ID);
        /**
         * 判断是不是初次请求
         */
        if (mDatas == null && mBean == null) {
            mPresenter.loadWithdrawDetail(mId);
            mPresenter.loadWithdrawInfo(mId);
        }
    }

    @Override
    public void loadWithdrawDetail(WithdrawalInfoMoneyBean bean) {
        mBean = bean;
        WithdrawalInfoMoneyBean.InfoBean info = bean.getInfo();
        // The amount comes through getSpannable, which enlarges the number and shrinks the
        // currency unit.
        mTvWithdrawMoney.setText(getSpannable(info.getMoney()));
        String status = info.getStatus();
        StringBuffer stringBuffer = new StringBuffer();
        // The four known status codes each get a label. Any other value gets no label, so the text
        // begins directly with the separator and the hint.
        if ("0".equals(status)) {
            stringBuffer.append("审核中");
        } else if ("1".equals(status)) {
            stringBuffer.append("审核通过");
        } else if ("3".equals(status)) {
            stringBuffer.append("已打款");
        } else if ("2".equals(status)) {
            stringBuffer.append("审核未通过");
        }
        stringBuffer.append(",").append("点击查看详情");
        mTvStatus.setText(stringBuffer.toString());
    }

    @NonNull
    private Spannable getSpannable(String info) {
        // Traced with "100": s is "100 元", length 5. The 32dp span covers indexes 0 to 3, which is
        // "100". The 12dp span covers index 4, the unit, and the space at index 3 keeps the
        // default size. Sizes pass through SystemUtil.dp2px because AbsoluteSizeSpan(int) takes
        // pixels.
        String s = new StringBuffer().append(info).append(" 元").toString();
        Spannable string = new SpannableString(s);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SystemUtil.dp2px(32));
        string.setSpan(absoluteSizeSpan, 0, string.length() - 2, 0);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(SystemUtil.dp2px(12));
        string.setSpan(absoluteSizeSpan1, string.length() - 1, string.length(), 1);
        return string;
    }

    @Override
    public void loadWithdrawInfo(List<WithdrawalInfoBean> datas) {
        this.mDatas = datas;
        // A null or empty list shows the empty view instead of the list.
        if (datas != null && datas.size() > 0) {
            mViewMain.setVisibility(View.VISIBLE);
            mRlNull.setVisibility(View.GONE);
            // The layout manager, divider and adapter are set up only on the first non-empty
            // result. Later results go through setInfoData, so dividers are not stacked on each
            // reload.
            if (mTouchBalanceDetailAdapter == null) {
                mViewMain.setLayoutManager(new LinearLayoutManager(this));
                mTouchBalanceDetailAdapter = new TouchBalanceDetailAdapter(this, datas);
                mViewMain.addItemDecoration(new RecycleViewDivider(this));
                mViewMain.setAdapter(mTouchBalanceDetailAdapter);
            } else {
                mTouchBalanceDetailAdapter.setInfoData(datas);
            }
        } else {
            mViewMain.setVisibility(View.GONE);
            mRlNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stateError() {
        // After the base class handles the error, the list is hidden and the empty view shown,
        // just as for an empty result.
        super.stateError();
        mViewMain.setVisibility(View.GONE);
        mRlNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, WithdrawStepActivity.class);
        intent.putExtra(Constants.ORDER_ID, mId);
        startActivity(intent);
    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }
}
