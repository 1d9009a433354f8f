/*
 * Shows the progress of one withdrawal request as an audit step and a payment step. On every
 * onStart the order id is read from the Intent and handed to the presenter. The result arrives
 * through loadWithdrawStepSucceed, which stores the bean and fills the views. initData maps the
 * status code onto texts, colours and icons for both steps, and reveals the button group only for
 * a rejected audit. The cash button opens WithdrawalActivity with the same order id.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.WithdrawStepControl;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawStepBean;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawStepPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.DashView;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class WithdrawStepActivity extends BaseActivity<WithdrawStepPresenter> implements View.OnClickListener, WithdrawStepControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_redclose)
    ImageView mIvRedclose;
    @BindView(R.id.tv_line)
    DashView mTvLine;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_creat_time)
    TextView mTvCreatTime;
    @BindView(R.id.tv_audit_status_title)
    TextView mTvAuditStatusTitle;
    @BindView(R.id.tv_audit_status)
    TextView mTvAuditStatus;
    @BindView(R.id.tv_pay_status_title)
    TextView mTvPayStatusTitle;
    @BindView(R.id.tv_pay_status)
    TextView mTvPayStatus;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.btn_cash)
    Button mButton;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.ll_btn_group)
    LinearLayout mLlBtnGroup;
    /**
     * Order id taken from the Intent in onStart and passed on again by onClick.
     */
    private String mId;
    private WithdrawStepBean mBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw_step;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        // This activity is the only click listener registered, and only on the cash button, so
        // onClick needs no check of which view was clicked.
        mButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read and reloaded in onStart rather than once at creation, so coming back to this screen
        // refreshes the step data.
        mId = getIntent().getStringExtra(Constants.ORDER_ID);
        mPresenter.loadWithdrawStep(mId);
    }

    @Override
    public void loadWithdrawStepSucceed(WithdrawStepBean bean) {
        mBean = bean;
        initData(bean);
    }

    private void initData(WithdrawStepBean bean) {
        // Status codes, as listed below: "0" audit pending, "1" approved, "2" rejected, "3" paid;
        // any other value leaves only the time and amount set.
        String status = bean.getStatus();
        mTvCreatTime.setText(bean.getCreate_time());
        mTvMoney.setText(getSpannable(bean.getMoney()));
        // Holds the status label of the chosen branch; it is shown as text only in some branches.
        StringBuffer buffer=new StringBuffer();
        // status: 0 审核中, 1 审核已通过, 2 审核未通过, 3 已打款
        if ("0".equals(status)){
            buffer.append("审核中");
            mTvAuditStatus.setText(buffer.toString());
            mTvAuditStatus.setTextColor(getResources().getColor(R.color.money));
            mTvAuditStatusTitle.setTextColor(getResources().getColor(R.color.money));
            mIvRedclose.setImageDrawable(getResources().getDrawable(R.drawable.wait_for));
        }else if ("1".equals(status)){
            buffer.append("审核已通过");
            mIvRedclose.setImageDrawable(getResources().getDrawable(R.drawable.follow));
            mTvAuditStatus.setText(bean.getAuth_time());
            mTvAuditStatusTitle.setText("示例公司审核通过");
            mIvMore.setImageDrawable(getResources().getDrawable(R.drawable.wait_for));
            mTvPayStatus.setTextColor(getResources().getColor(R.color.money));
            mTvPayStatusTitle.setTextColor(getResources().getColor(R.color.money));
            // 里面是颜色值就可以
            mTvLine.setLineColor(0,getResources().getColor(R.color.tv_yellow));
            mTvPayStatusTitle.setText("示例公司支付");
            mTvPayStatus.setText("待支付");
        }else if ("3".equals(status)){
            buffer.append("已打款");
            String mon_time = bean.getMon_time();
            if (!TextUtils.isEmpty(mon_time)){
                mTvPayStatus.setText(mon_time);
            }else{
                mTvPayStatus.setText(buffer.toString());
            }
            mIvRedclose.setImageDrawable(getResources().getDrawable(R.drawable.follow));
            mTvAuditStatusTitle.setText("示例公司审核通过");
            mTvAuditStatus.setText(bean.getAuth_time());
            // 里面是颜色值就可以
            mTvLine.setLineColor(0,getResources().getColor(R.color.tv_yellow));
            mIvMore.setImageDrawable(getResources().getDrawable(R.drawable.follow));
            mTvPayStatus.setTextColor(getResources().getColor(R.color.money));
            mTvPayStatusTitle.setTextColor(getResources().getColor(R.color.money));
        }else if ("2".equals(status)){
            buffer.append("审核未通过");
            mLlBtnGroup.setVisibility(View.VISIBLE);
            mTvInfo.setText(bean.getInfo());
            mTvAuditStatusTitle.setTextColor(getResources().getColor(R.color.money));
            mTvAuditStatus.setTextColor(getResources().getColor(R.color.money));
            mTvAuditStatus.setText(buffer.toString());
            mIvRedclose.setImageDrawable(getResources().getDrawable(R.drawable.redclose));
        }
    }

    @Override
    public void stateLoading() {
        super.stateLoading();
    }

    @NonNull
    private Spannable getSpannable(String money) {
        String s = new StringBuffer().append(money).append(" 元").toString();
        Spannable spannable = new SpannableString(s);
        int length = spannable.length();
        // Example: "128.5" gives "128.5 元" with length 7; the 40dp span covers indices 0 to 5
        // ("128.5"), the 14dp span covers index 6 ("元"), and the space at index 5 gets neither. A
        // null amount appends as "null".
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(40.0F)), 0, length - 2, 0);
        spannable.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(14.0F)), length - 1, length, 1);
        return spannable;
    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Starts the withdrawal screen with the same order id, so the request shown here can be
        // resubmitted from there.
        Intent intent = new Intent(this, WithdrawalActivity.class);
        intent.putExtra(Constants.ORDER_ID,mId);
        startActivity(intent);
    }
}
