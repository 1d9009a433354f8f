/*
 * Runs the withdrawal confirmation screen. The user enters a phone number to request an SMS code,
 * then enters the code to confirm the withdrawal of the order passed in under Constants.ORDER_ID.
 * onViewClicked reads the text fields and sends the account or code to the presenter after local
 * checks. The presenter answers through getCodeSucceed and verifySucceed. A successful code
 * request starts a countdown on the request label. Its Disposable is kept so onDestroy can cancel
 * it, and a successful verification replaces this screen with the success screen.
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
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.WithdrawalPresenter;
import com.lanberel.beautytreasure.utils.DialogUtil;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.StringUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements ToolBar.OnFinishClickListener, WithdrawalControl.View {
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
     * Trimmed phone number, captured when the code button is tapped and then validated in getCode.
     */
    private String mAccount;
    /**
     * Subscription to the resend countdown; onSubscribe sets it and onDestroy disposes it.
     */
    private Disposable mDisposable;
    private DataManager mDataManager;
    /**
     * Trimmed verification code, captured when the confirm button is tapped.
     */
    private String mTrim;
    private String mId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal;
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
        Intent intent = getIntent();
        // The order id travels with every verification request, so it must be read here before any
        // click can reach startVerify.
        mId = intent.getStringExtra(Constants.ORDER_ID);
    }


    @OnClick({R.id.tv_get_auth_code, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // Fields are read at click time rather than cached on text change, so the latest
                // input is always used.
                mAccount = mEtAccount.getText().toString().trim();
                getCode();
                break;
            case R.id.button:
                mTrim = mEtAuthCode.getText().toString().trim();
                startVerify();
                break;
        }
    }

    private void startVerify() {
        // Only the length is checked locally: "123" shows a toast and never reaches the presenter,
        // while "1234" is sent together with mId.
        if (mTrim == null || mTrim.length() < 4){
            ToastUtil.shortShow("请正确填写验证码");
        }else {
            mPresenter.startVerify(mTrim,mId);
        }
    }

    @Override
    public void getCodeSucceed(BaseRseponse<Object> rseponse) {
        // Status 202 and status 0 only show a toast and leave the request label enabled. Only
        // status 1 starts the countdown.
        if (202 == rseponse.getStatus()) {
            ToastUtil.shortShow("登录状态异常，请重新登录");
            return;
        } else if (rseponse.getStatus() == 0) {
            String msg = rseponse.getMsg();
            ToastUtil.shortShow(msg);
        } else if (1 == rseponse.getStatus()) {
            // Each value the countdown emits replaces the label text, shown as the value followed
            // by "s".
            RxUtil.countdown(60).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(Integer integer) {
                    StringBuffer stringBuffer = new StringBuffer()
                            .append("重新获取")
                            .append("(")
                            .append(integer)
                            .append("s)");
                    mTvGetAuthCode.setText(stringBuffer.toString());
                    // The label stays disabled while the countdown runs, so repeated taps cannot
                    // request another code.
                    mTvGetAuthCode.setEnabled(false);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // When the countdown completes, the label text is reset and the label is
                    // enabled again for another request.
                    mTvGetAuthCode.setText("重新获取");
                    mTvGetAuthCode.setEnabled(true);
                }
            });
        }
    }

    @Override
    public void getCodeNoSucceed(BaseRseponse<Object> rseponse) {

    }

    @Override
    public void checkCodeSucceed(BaseRseponse<Object> rseponse) {

    }

    @Override
    public void verifySucceed(BaseRseponse<Object> rseponse) {
        // On status 1, finishing after starting the success screen keeps the form off the back
        // stack. Any other status shows the server message in a dialog, or a fixed failure text
        // when the message is empty.
        if (rseponse.getStatus() == 1){
            startActivity(new Intent(this, WithdrawalSucceedActivity.class));
            finish();
        }else {
            String msg = TextUtils.isEmpty(rseponse.getMsg()) ? "提现失败" : rseponse.getMsg();
            DialogUtil.show(this,msg);
        }
    }

    @Override
    public void changeBindedPhoneSucceed(BaseRseponse<Object> rseponse) {

    }

    @Override
    public void checkCode_f(Object result) {

    }

    /**
     * 获取验证码
     */
    public void getCode() {

        // StringUtils.isChinaPhoneLegal decides whether the number reaches the presenter;
        // otherwise only a toast is shown.
        if (StringUtils.isChinaPhoneLegal(mAccount)) {
            mPresenter.getCode(mAccount);
        } else {
            ToastUtil.shortShow("请输入正确的手机号码");
        }

    }

    @Override
    public void getCheckCode_f(Object result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops onNext and onComplete from touching the label after the activity is
        // gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onFinishClick(View v) {
        // The soft keyboard is hidden before finishing so it does not linger over the previous
        // screen.
        hideSoftInput();
        finish();
    }
}
