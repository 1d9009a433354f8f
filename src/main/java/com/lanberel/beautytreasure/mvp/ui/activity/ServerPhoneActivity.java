/*
 * Lets the user change the customer service number in one of two modes, chosen by the "type"
 * intent extra: "phone" shows a mobile number with a verification code, and any other value shows
 * an area code with a landline number. onStart reads the mode, shows the matching layout and
 * builds a stream from the visible fields that enables or disables the submit button. Tapping the
 * code label asks the presenter for a code, and a success callback then starts a 60-step countdown
 * on that label. Submitting sends either a map or a joined string to the presenter, whose success
 * callbacks close the screen, and onDestroy disposes both subscriptions.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ServerPhoneControl;
import com.lanberel.beautytreasure.mvp.presenter.ServerPhonePresenter;
import com.lanberel.beautytreasure.utils.EditTextMonitor;
import com.lanberel.beautytreasure.utils.FormValidationUtil;
import com.lanberel.beautytreasure.utils.RegexUtils;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * 修改客服电话
 */

public class ServerPhoneActivity extends BaseActivity<ServerPhonePresenter>
        implements ServerPhoneControl.View, ToolBar.OnFinishClickListener {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.tv_get_auth_code)
    TextView mTvGetAuthCode;
    @BindView(R.id.linearLayout)
    RelativeLayout mLinearLayout;
    @BindView(R.id.et_Phone_code)
    EditText mEtPhoneCode;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.btn)
    Button mButton;
    @BindView(R.id.et_tel_area)
    EditText mEtTelArea;
    @BindView(R.id.et_tel_code)
    EditText mEtTelCode;
    @BindView(R.id.ll_tel)
    LinearLayout mLlTel;

    /**
     * Subscription of the running countdown, kept so onDestroy can stop it.
     */
    private Disposable mDisposable;
    /**
     * Any value other than "phone", null included, selects the landline form and its rules.
     */
    private String mType;
    /**
     * Holds the subscription that drives the button's enabled state.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Fed by the code field in phone mode and by the area code field in landline mode.
     */
    private PublishSubject<String> mCodeSubject;
    /**
     * Fed by the mobile field in phone mode and by the landline number field in landline mode.
     */
    private PublishSubject<String> mPhoneSubject;

    @Override
    protected int getLayout() {
        return R.layout.activity_server_phone;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        mEtAccount.setHint("请输入手机号码");
    }

    /**
     * Must run after mType is set, because the mode picks both the fields that feed the subjects
     * and the validation rule applied to them.
     */
    private void initSubject() {
        mCodeSubject = PublishSubject.create();
        mPhoneSubject = PublishSubject.create();

        if ("phone".equals(mType)) {
            mEtPhoneCode.addTextChangedListener(new EditTextMonitor(mCodeSubject));
            mEtAccount.addTextChangedListener(new EditTextMonitor(mPhoneSubject));
        } else {
            mEtTelArea.addTextChangedListener(new EditTextMonitor(mCodeSubject));
            mEtTelCode.addTextChangedListener(new EditTextMonitor(mPhoneSubject));
        }

        // combineLatest emits nothing until both subjects have emitted once, so the button keeps
        // its layout state until both fields have changed.
        Observable<Boolean> combineLatest = Observable.combineLatest(mCodeSubject, mPhoneSubject,
                new BiFunction<String, String, Boolean>() {
                    @Override
                    public Boolean apply(String code, String s2) throws Exception {
                        if ("phone".equals(mType)) {
                            int codeLength = code.length();
                            // Phone mode is valid only when s2 passes isMobileSimple and the code
                            // has at least 4 characters, so code "123" gives false whatever the
                            // number.
                            return !(!RegexUtils.isMobileSimple(s2) || codeLength < 4);
                        } else {
                            // Landline mode needs an area code of at least 3 characters and a
                            // number of at least 7: "010" with "1234567" enables the button, but
                            // "01" does not.
                            return !(code.length() < 3 || s2.length() < 7);
                        }
                    }
                });

        // The returned observer goes into a new CompositeDisposable so that onDestroy can dispose
        // of it.
        DisposableObserver<Boolean> observer = FormValidationUtil.getIns().setDisposable(combineLatest, new FormValidationUtil.FornOnNext() {
            @Override
            public void onNext(boolean isEnabled) {
                mButton.setEnabled(isEnabled);
            }
        });
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(observer);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The mode is read here so that it is known before initSubject wires the listeners.
        mType = getIntent().getStringExtra("type");
        if ("phone".equals(mType)) {
            mLlPhone.setVisibility(View.VISIBLE);
            mLlTel.setVisibility(View.GONE);

        } else {
            mLlPhone.setVisibility(View.GONE);
            mLlTel.setVisibility(View.VISIBLE);
        }
        initSubject();
    }

    /**
     * 倒计时
     */
    private void countdown() {

        // Each emitted value is shown as the seconds left, and the label stays disabled until
        // onComplete restores its text and enables it.
        RxUtil.countdown(60)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {
                        // The field is null once the bindings have been cleared, so a late tick
                        // must not touch it.
                        if (mTvGetAuthCode != null) {
                            mTvGetAuthCode.setText("重新获取(" + value + "S)");
                            mTvGetAuthCode.setEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (mTvGetAuthCode != null) {
                            mTvGetAuthCode.setText("获取验证码");
                            mTvGetAuthCode.setEnabled(true);
                        }
                    }
                });
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Both bound views share this handler and are told apart by their id.
     */
    @OnClick({R.id.btn, R.id.tv_get_auth_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                confirm();
                break;
            case R.id.tv_get_auth_code:
                getCode();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        if ("phone".equals(mType)) {
            String s_code = mEtPhoneCode.getText().toString().trim();
            String s_phone = mEtAccount.getText().toString().trim();
            // This repeats the button's rule and reports the number before the code, so a bad
            // number with a short code shows only the number message.
            if (!RegexUtils.isMobileSimple(s_phone) || s_code.length() < 4) {
                if (!RegexUtils.isMobileSimple(s_phone)) {
                    ToastUtil.show("请正确填写您的手机号码");
                    return;
                }
                ToastUtil.show("请正确填写验证码");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", s_code);
            map.put("telephone", s_phone);
            mPresenter.changeServicePhone(map);
        } else {
            String s_tel_area = mEtTelArea.getText().toString().trim();
            String s_tel_code = mEtTelCode.getText().toString().trim();

            // The area code and number are joined with no separator, so "010" and "1234567" become
            // "0101234567". No length check happens here, and only the button state gates this
            // path.
            String telStr = s_tel_area + s_tel_code;
            mPresenter.changeServicePhone2(telStr);
        }
    }


    /**
     * The mobile field is read whatever the mode is.
     */
    private void getCode() {
        String s_phone = mEtAccount.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(s_phone)) {
            ToastUtil.show("请正确填写您的手机号码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("telephone", s_phone);
        map.put("docheck", 0);
        mPresenter.getCheckCode(map);
    }

    @Override
    public void onFinishClick(View view) {
        hideSoftInput();
        finish();
    }

    @Override
    public void getCheckCodeSucceed(Object dataBean) {
        // The countdown starts only after the presenter reports that the code request succeeded.
        countdown();
    }

    @Override
    public void changeServicePhoneSucceed(Object dataBean) {
        ToastUtil.show("修改成功", 0);
        finish();
    }

    @Override
    public void changeServicePhone2Succeed(Object dataBean) {
        ToastUtil.show("修改成功", 0);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed so that no callback reaches the views after destruction.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
