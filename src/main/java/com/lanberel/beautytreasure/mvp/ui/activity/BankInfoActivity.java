/*
 * Shows the user's bound bank card: initEventAndData hooks the toolbar back action and asks the
 * presenter for the card, which arrives in getSucceed. The button opens phone verification with
 * Constants.CHANGE_BANK as the change type.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.BankInfoControl;
import com.lanberel.beautytreasure.mvp.model.bean.BankBean;
import com.lanberel.beautytreasure.mvp.presenter.BankInfoPresenter;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * 银行卡
 */
public class BankInfoActivity extends BaseActivity<BankInfoPresenter> implements BankInfoControl.View, ToolBar.OnFinishClickListener {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_per_no)
    TextView mTvPerNo;
    @BindView(R.id.iv_bank_no)
    TextView mIvBankNo;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        mPresenter.getBank();
    }

    @Override
    public void getSucceed(BankBean mBean) {
        // A null result leaves the text views as the layout defines them.
        if (mBean != null) {
            mTvName.setText(mBean.getUsername());
            // The card number from getCar_no goes into mIvBankNo, which is a TextView.
            mIvBankNo.setText(mBean.getCar_no());
            mTvPerNo.setText(mBean.getIdentity_no());
            mTvBank.setText(mBean.getBank_name());
        }
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // The CHANGE_TYPE extra tells the verification screen which change this flow is for.
        Intent intent = new Intent(this, VerifyPhoneActivity.class);
        intent.putExtra(Constants.CHANGE_TYPE, Constants.CHANGE_BANK);
        startActivity(intent);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }
}
