/*
 * Screen where a consumer code is typed and checked through QueryVerifiCodePresenter. Typing
 * enables the check button, and a click sends the text to the presenter. Results come back through
 * verifySucceed and verifyed, which pass the bean to another activity and close this one. Errors
 * are shown as toasts.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QueryVerifiCodeControl;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.mvp.presenter.QueryVerifiCodePresenter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.functions.Consumer;

public class InputVerifyActivity extends BaseActivity<QueryVerifiCodePresenter> implements QueryVerifiCodeControl.View {

    @BindView(R.id.tb_input)
    ToolBar mTbInput;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_check)
    Button mBtnCheck;

    @Override
    protected int getLayout() {
        return R.layout.activity_input_verify;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initListener();
    }

    private void initTb() {
        // The back action hides the keyboard before finishing, so the keyboard does not stay open
        // over the previous screen.
        mTbInput.setToolBarColors(R.color.text_color_white,R.color.tv_color_3)
                .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)
                .setRightVisible(false)
                .setListener(v -> {
                    hideSoftInput();
                    finish();
                });
    }

    /**
     * textChanges emits the current text on subscribe, so the button starts disabled for an empty
     * field. An 11-character entry keeps it disabled, and a 12-character one enables it.
     */
    @SuppressLint("CheckResult")
    private void initListener() {
        // enable the check button once the code has at least 12 characters
        RxTextView.textChanges(mEtCode)
                .subscribe((Consumer<CharSequence>) charSequence ->
                        mBtnCheck.setEnabled(charSequence.toString().length()>=12)
                );
    }

    @OnClick(R.id.btn_check)
    public void onViewClicked() {
        hideSoftInput();
        // The raw text is sent untrimmed, so surrounding spaces count toward both the length check
        // and the query.
        mPresenter.queryVerifyCode(mEtCode.getText().toString());
    }

    @Override
    public void verifySucceed(ConsumerCodeBean bean) {
        // A null bean is ignored and the screen stays open. A null nickname means the code was not
        // found: a toast is shown and the screen closes. Otherwise is_used decides: "1" asks the
        // presenter to run verifyed with the bean's id, and any other value, including null, opens
        // QueryVerifiCodeSucceedActivity.
        if(bean!=null){
            if(bean.getNickname()!=null){
                if("1".equals(bean.getIs_used())){
                    mPresenter.verifyed(bean.getId());
                }else{
                    gotTo(bean,QueryVerifiCodeSucceedActivity.class);
                }
            }else{
                ToastUtil.shortShow("消费码不存在");
                finish();
            }
        }
    }

    /**
     * Passes the bean as a Parcelable under Constants.VERIFI_CONSUMER and finishes this activity,
     * so Back from the opened screen skips the input screen.
     */
    private void gotTo(ConsumerCodeBean bean,Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.VERIFI_CONSUMER, bean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Opens VerifyResultActivity with the bean through gotTo, which also closes this screen.
     */
    @Override
    public void verifyed(ConsumerCodeBean bean) {
        gotTo(bean, VerifyResultActivity.class);
    }

    @Override
    public void checkGmSuc(Object o) {

    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

}
