/*
 * Shows the phone number bound to the account and lets the user request a verification code and
 * submit it for checking. On start, the activity asks the presenter for the bound phone. The code
 * button validates the typed number before calling getCode, and a status-1 reply starts a
 * countdown that keeps the button disabled. The submit button checks the number and the code
 * length, and a status-1 verification opens VerifyPhoneActivity. The countdown subscription is
 * kept in mDisposable so onDestroy can stop it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.BindPhoneControl;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.BindPhonePresenter;
import com.lanberel.beautytreasure.utils.RegexUtils;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 类功能：绑定手机号
 */
public class BindingPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_bind_state)
    ImageView mIvBindState;
    @BindView(R.id.tv_bind_title)
    TextView mTvBindTitle;
    @BindView(R.id.tv_bind_phone)
    TextView mTvBindPhone;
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
     * These hold the number and code read at click time; both click paths set mAccount.
     */
    private String mAccount;
    private String mTrim;
    /**
     * This is set in the countdown's onSubscribe. A new countdown replaces it, so only the latest
     * subscription is kept.
     */
    private Disposable mDisposable;


    @Override
    protected int getLayout() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        mEtAccount.setHint("请输入原手机号");
        // The reply to this request arrives in getPhoneSucceed.
        mPresenter.getBindPhone();
    }

    @Override
    public void getPhoneSucceed(BaseRseponse<Object> rseponse) {
        // Only status 1 changes the title and number; otherwise the layout's defaults remain. The
        // data is shown through toString.
        if (rseponse != null && 1 == rseponse.getStatus()) {
            mTvBindTitle.setText("已绑定手机");
            mTvBindPhone.setText(rseponse.getData().toString());
        }
    }


    @OnClick({R.id.button, R.id.tv_get_auth_code})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.button:
                mTrim = mEtAuthCode.getText().toString().trim();
                startVerify();
                break;
            case R.id.tv_get_auth_code:
                mAccount = mEtAccount.getText().toString().trim();
                getCode();
                break;
        }
    }

    @Override
    public void getCodeSucceed(BaseRseponse<Object> rseponse) {
        // Status 202 is treated as a lost login, status 0 shows the server message, and status 1
        // starts the countdown. Any other status does nothing.
        if (202 == rseponse.getStatus()) {
            ToastUtil.shortShow("登录状态异常，请重新登录");
        } else if (rseponse.getStatus() == 0) {
            ToastUtil.shortShow(rseponse.getMsg());
        } else if (1 == rseponse.getStatus()) {
            coundowm();
        }
    }

    private void coundowm() {
        // Each emitted number is shown as 重新获取(Ns) with the button disabled. On completion, the
        // label resets and the button is enabled again.
        RxUtil.countdown(60)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Integer num) {
                        // The null checks cover ticks that arrive after the views have been
                        // cleared.
                        if (mTvGetAuthCode != null) {
                            StringBuffer sb = new StringBuffer();
                            sb.append("重新获取");
                            sb.append("(").append(num).append("s)");
                            mTvGetAuthCode.setText(sb.toString());
                            mTvGetAuthCode.setEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        if (mTvGetAuthCode != null) {
                            mTvGetAuthCode.setText("重新获取");
                            mTvGetAuthCode.setEnabled(true);
                        }
                    }
                });

    }

    @Override
    public void verifySucceed(BaseRseponse<Object> rseponse) {
        // Any status other than 1 shows the server message, or a fixed fallback text when that
        // message is empty.
        if (rseponse.getStatus() == 1) {
            goToChangePwd();
        } else {
            ToastUtil.shortShow(TextUtils.isEmpty(rseponse.getMsg()) ? "提现失败" : rseponse.getMsg());
        }
    }

    private void goToChangePwd() {
        Intent intent = new Intent(this, VerifyPhoneActivity.class);
        intent.putExtra(Constants.CHANGE_TYPE, Constants.CHANGE_PHONE);
        startActivity(intent);
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // This uses mAccount as read by the click handler. RegexUtils.isMobileSimple decides what
        // counts as a valid number.
        if (RegexUtils.isMobileSimple(mAccount)) {
            mPresenter.getCode(mAccount);
        } else {
            ToastUtil.shortShow("请输入正确的手机号码");
        }

    }

    /**
     * 开始验证
     */
    private void startVerify() {
        // The number is read again here because the user may submit without ever pressing the code
        // button.
        mAccount = mEtAccount.getText().toString().trim();
        if (RegexUtils.isMobileSimple(mAccount)) {
            // A code needs at least four characters. For example, 123 is rejected with a toast,
            // while 1234 is sent to the presenter together with the phone number.
            if (mTrim != null && mTrim.length() >= 4) {
                mPresenter.checkCodeAndBinedphone(mTrim, mAccount);
            } else {
                ToastUtil.shortShow("请正确填写验证码");
            }
        } else {
            ToastUtil.shortShow("请输入正确的手机号码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further countdown ticks from reaching the views after destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }
}
