/*
 * Lets the user bind a new phone number: they enter it, request a verification code, then submit
 * the number with the code. getCode and startVerify check the number with
 * RegexUtils.isMobileSimple before calling the presenter, which answers through getCodeSucceed and
 * bindPhoneSucceed. A successful code request starts a 60-second countdown that disables the
 * resend label, and onDestroy disposes it. isBind decides what leaving does: until binding
 * succeeds, back and the toolbar close send the user to the login screen; after that, both do
 * nothing here.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ChangeBindedPhoneControl;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.ChangeBindedPhonePresenter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity;
import com.lanberel.beautytreasure.utils.RegexUtils;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @decribe: 修改绑定的手机号码
 */

public class ChangeBindedPhoneActivity extends BaseActivity<ChangeBindedPhonePresenter> implements ChangeBindedPhoneControl.View, ToolBar.OnFinishClickListener {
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
     * Held so that onDestroy can stop the countdown once the screen goes away.
     */
    private Disposable mDisposable;
    /**
     * Phone number as last read from the account field.
     */
    private String mAccount;
    private String mTrim;
    /**
     * Set only by a successful bind; it turns off the redirect to login on back and on close.
     */
    private boolean isBind = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_binded_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
    }

    @Override
    public void bindPhoneSucceed(BaseRseponse<Object> baseRseponse) {
        isBind = true;
        // This activity stays open beneath ChangePwdActivity, and isBind keeps a later back press
        // from jumping to login.
        startActivity(new Intent(this, ChangePwdActivity.class));
    }

    @Override
    public void getCodeSucceed(BaseRseponse<Object> baseRseponse) {
        // Status 202 shows a re-login toast, 0 shows the server's message, and 1 starts the
        // countdown; any other status does nothing.
        if (202 == baseRseponse.getStatus()) {
            ToastUtil.shortShow("登录状态异常，请重新登录");
        } else if (baseRseponse.getStatus() == 0) {
            ToastUtil.shortShow(baseRseponse.getMsg());
        } else if (1 == baseRseponse.getStatus()) {
            coundowm();
        }
    }

    private void coundowm() {
        //倒计时60s
        RxUtil.countdown(60)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The view can already be null after unbinding, so each tick checks it
                        // before touching it.
                        if (mTvGetAuthCode != null) {
                            StringBuffer sb = new StringBuffer();
                            // A tick value of 42 is shown as 重新获取(42s).
                            sb.append("重新获取").append("(").append(integer).append("s)");
                            mTvGetAuthCode.setText(sb.toString());
                            mTvGetAuthCode.setEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (mTvGetAuthCode != null) {
                            // Re-enables the label so that a new code can be requested.
                            mTvGetAuthCode.setText("重新获取");
                            mTvGetAuthCode.setEnabled(true);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_get_auth_code, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                mAccount = mEtAccount.getText().toString().trim();
                getCode();
                break;
            case R.id.button:
                mTrim = mEtAuthCode.getText().toString().trim();
                startVerify();
                break;
        }
    }

    public void getCode() {
        // An invalid number never reaches the presenter; only a toast is shown.
        if (RegexUtils.isMobileSimple(mAccount)) {
            mPresenter.getCheckCode(mAccount);
        } else {
            ToastUtil.shortShow("请输入正确的手机号码");
        }
    }

    private void startVerify() {
        // The number is re-read here, so submission uses the field's current text rather than the
        // mAccount saved from the code request.
        mAccount = mEtAccount.getText().toString().trim();
        // Codes shorter than four characters are rejected before the number is checked.
        if (mTrim != null && mTrim.length() >= 4) {
            if (RegexUtils.isMobileSimple(mAccount)) {
                mPresenter.changeBindedPhone(mAccount, mTrim);
            } else {
                ToastUtil.shortShow("请输入正确的手机号码");
            }
        } else {
            ToastUtil.shortShow("请正确填写验证码");
        }
    }

    @Override
    public void onFinishClick(View view) {
        if (!isBind) {
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除倒计时
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // super is not called for the back key, so the default back handling is skipped;
                // once bound, a back press only returns false.
                if (!isBind) {
                    startActivity(new Intent(this, LoginNewActivity.class));
                    finish();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
