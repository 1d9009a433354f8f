/*
 * Drives a phone-verification screen that serves four flows, picked by the Constants.CHANGE_TYPE
 * intent extra: changing the password, binding a new phone, changing the withdrawal account and
 * resetting a forgotten password. onStart reads the type and sets the title and hint. The code
 * button reads the phone field, and getCode sends that flow's own code request. The submit button
 * reads the code field and either verifies it in startVerify or binds the phone in bindPhone.
 * Presenter callbacks then start a 60-second resend countdown or open the next screen, with mType
 * steering the branches in getCode, onViewClicked and the success callbacks.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.WithdrawalControl;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalPresenter;
import com.lanberel.beautytreasure.utils.DialogUtil;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.StringUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class VerifyPhoneActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.tv_get_auth_code)
    TextView mTvGetAuthCode;
    @BindView(R.id.linearLayout)
    RelativeLayout mLinearLayout;
    @BindView(R.id.et_auth_code)
    EditText mEtAuthCode;
    @BindView(R.id.button)
    TextView mButton;
    /**
     * Flow chosen in onStart from the intent extra; it is Constants.CHANGE_PWD when the extra is
     * absent.
     */
    private int mType;
    /**
     * Latest countdown subscription, kept so onDestroy can dispose it.
     */
    private Disposable mDisposable;
    /**
     * Trimmed phone number from the account field; set when the code button is tapped and set
     * again by startVerify.
     */
    private String mAccount;
    /**
     * Trimmed text of the code field, read on each submit tap.
     */
    private String mCode;

    @Override
    protected int getLayout() {
        return R.layout.verify_phone_password;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on every onStart, so coming back to the screen reapplies the title and hint;
        // an unknown type leaves both unchanged.
        mType = getIntent().getIntExtra(Constants.CHANGE_TYPE, Constants.CHANGE_PWD);
        if (Constants.CHANGE_PWD == mType) {
            mTb.setTitle("修改密码");
            mEtAccount.setHint("请输入绑定手机号");
        } else if (Constants.CHANGE_PHONE == mType) {
            mTb.setTitle("绑定手机号码");
            mEtAccount.setHint("请输入新手机号");
        } else if (Constants.CHANGE_BANK == mType) {
            mTb.setTitle("更换提现账户");
            mEtAccount.setHint("请输入绑定手机号");
        } else if (Constants.FORGET_PWD == mType) {
            mTb.setTitle("修改密码");
            mEtAccount.setHint("请输入手机号");
        }
    }

    @OnClick({R.id.tv_get_auth_code, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                mAccount = mEtAccount.getText().toString().trim();
                getCode();
                break;
            case R.id.button:
                mCode = mEtAuthCode.getText().toString().trim();
                // The password, withdrawal-account and forgotten-password flows verify the code;
                // any other type, including CHANGE_PHONE, binds the phone instead.
                if (Constants.CHANGE_PWD == mType || Constants.CHANGE_BANK == mType || Constants.FORGET_PWD == mType) {
                    startVerify();
                } else {
                    bindPhone();
                }
                break;
        }
    }

    private void bindPhone() {
        // Checks mAccount as it was last read by the code button, not the field's current text, so
        // the number that got the code is the one bound.
        if (!StringUtils.isChinaPhoneLegal(mAccount)) {
            ToastUtil.shortShow("请输入正确的手机号码");
            return;
        }
        // A code shorter than 4 characters is rejected here, before any request.
        if (mCode == null || mCode.length() < 4) {
            ToastUtil.shortShow("请正确填写验证码");
            return;
        }
        mPresenter.changeBindedPhone(mAccount, mCode);
    }
    @Override
    public void getCodeSucceed(BaseRseponse<Object> rseponse) {

        // Status 202 reports an invalid login state, 0 shows the server's message, and 1 starts
        // the resend countdown; any other status does nothing.
        if (202 == rseponse.getStatus()) {
            ToastUtil.shortShow("登录状态异常，请重新登录");
        } else if (rseponse.getStatus() == 0) {
            ToastUtil.shortShow(rseponse.getMsg());
        } else if (1 == rseponse.getStatus()) {
            coundowm();
        }
    }

    @Override
    public void getCodeNoSucceed(BaseRseponse<Object> rseponse) {

        // Handles statuses exactly as getCodeSucceed does.
        if (202 == rseponse.getStatus()) {
            ToastUtil.shortShow("登录状态异常，请重新登录");
        } else if (rseponse.getStatus() == 0) {
            ToastUtil.shortShow(rseponse.getMsg());
        } else if (1 == rseponse.getStatus()) {
            coundowm();
        }
    }

    @Override
    public void changeBindedPhoneSucceed(BaseRseponse<Object> rseponse) {
        // A null response is ignored; only status 1 counts as success, opens MainActivity and
        // closes this screen.
        if (rseponse != null) {
            if (rseponse.getStatus() == 1) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                ToastUtil.shortShow("修改失败，请重新尝试");
            }
        }
    }

    @Override
    public void checkCodeSucceed(BaseRseponse<Object> rseponse) {
        if (rseponse != null) {
            if (rseponse.getStatus() == 1) {
                // The password flows finish this screen, but CHANGE_BANK opens BindBankActivity
                // without finishing, so Back returns here.
                if (Constants.CHANGE_PWD == mType || Constants.FORGET_PWD == mType) {
                    startActivity(new Intent(this, ChangePwdActivity.class));
                    finish();
                } else if (Constants.CHANGE_BANK == mType) {
                    startActivity(new Intent(this, BindBankActivity.class));
                }
            } else {
                ToastUtil.shortShow(rseponse.getMsg());
            }
        } else {
            ToastUtil.shortShow("请求失败，请重新尝试！");
        }
    }

    @Override
    public void getCheckCode_f(Object t) {
        // Starts the countdown without looking at t, so any call to this callback is treated as a
        // sent code.
        coundowm();
    }

    @Override
    public void checkCode_f(Object t) {
        // Passes the phone and code on for the forgotten-password reset; this screen is not
        // finished and stays on the back stack.
        Intent intent = new Intent(this, ChangePwdActivity.class);
        intent.putExtra(Constants.CHANGE_TYPE, Constants.FORGET_PWD);
        intent.putExtra("phone", mAccount);
        intent.putExtra("code", mCode);
        startActivity(intent);
    }

    // 60-second countdown on the auth code button before it can be used again
    private void coundowm() {

        // Each emitted value is shown as 重新获取(<value>s) with the button disabled; onComplete
        // restores the plain label and enables the button again.
        RxUtil.countdown(60).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Starting another countdown replaces this reference, so onDestroy only disposes
                // the latest one.
                mDisposable = d;
            }

            @Override
            public void onNext(Integer value) {

                StringBuffer sb = new StringBuffer();
                sb.append("重新获取").append("(").append(value).append("s)");

                mTvGetAuthCode.setText(sb.toString());
                // Disabled on every tick, so taps during the countdown send nothing.
                mTvGetAuthCode.setEnabled(false);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mTvGetAuthCode.setText("重新获取");
                mTvGetAuthCode.setEnabled(true);
            }
        });

    }

    @Override
    public void verifySucceed(BaseRseponse<Object> rseponse) {
        // On status 1, CHANGE_PWD goes to ChangePwdActivity and any other type goes to
        // BindBankActivity; otherwise a dialog shows the server message, or 提现失败 when the message
        // is empty.
        if (rseponse.getStatus() == 1) {
            if (Constants.CHANGE_PWD == mType) {
                goToChangePwd();
            } else {
                gaToSaveBank();
            }
        } else {
            DialogUtil.show(this, TextUtils.isEmpty(rseponse.getMsg()) ? "提现失败" : rseponse.getMsg());
        }

    }

    private void gaToSaveBank() {
        startActivity(new Intent(this, BindBankActivity.class));
    }

    private void goToChangePwd() {
        Intent intent = new Intent(this, ChangePwdActivity.class);
        intent.putExtra(Constants.CHANGE_TYPE, Constants.CHANGE_PWD);
        startActivity(intent);
    }

    public void getCode() {
        if (!StringUtils.isChinaPhoneLegal(mAccount)) {
            ToastUtil.shortShow("请输入正确的手机号码");
            return;
        }
        // CHANGE_PWD and CHANGE_BANK share one code request, while CHANGE_PHONE and FORGET_PWD
        // each have their own; an unknown type sends nothing.
        if (mType == Constants.CHANGE_PWD || mType == Constants.CHANGE_BANK) {
            mPresenter.getCode(mAccount);
        } else if (mType == Constants.CHANGE_PHONE) {
            mPresenter.getCodeNo(mAccount);
        } else if (mType == Constants.FORGET_PWD) {
            mPresenter.getCheckCode_f(mAccount);
        }
    }

    private void startVerify() {
        // Reads the field again, so a number edited after the code was requested is the one
        // verified; only emptiness is checked here, not the phone format.
        mAccount = mEtAccount.getText().toString().trim();
        if (TextUtils.isEmpty(mAccount)) {
            ToastUtil.shortShow("请正确填写手机号");
            return;
        }
        if (mCode == null || mCode.length() < 4) {
            ToastUtil.shortShow("请正确填写验证码");
            return;
        }

        // The forgotten-password check sends the phone and code together; the other flows send
        // only the code.
        if (mType == Constants.FORGET_PWD) {
            Map<String, String> map=new HashMap<>();
            map.put("code",mCode);
            map.put("phone",mAccount);
            mPresenter.checkCode_f(map);
        }else {
            mPresenter.checkCode(mCode);
        }
    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later tick updates the views of a destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
