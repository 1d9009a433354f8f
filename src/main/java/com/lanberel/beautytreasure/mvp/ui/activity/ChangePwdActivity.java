/*
 * Lets the user enter a new password, check it, and submit it by one of two paths picked from an
 * int extra. onStart reads the mode, phone and code from the launching Intent. The button handler
 * validates the text and passes it to the presenter, either as a phone/code/pwd map or as the bare
 * password. The presenter answers through changePwdSucceed or editPwdSucceed, which open
 * MainActivity or LoginNewActivity. The eye icon toggles whether the same field shows its
 * characters.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.InputType;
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
import com.lanberel.beautytreasure.mvp.contract.ChangePwdControl;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.mvp.presenter.ChangePwdPresenter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity;
import com.lanberel.beautytreasure.utils.RegexUtils;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_auth_code)
    EditText mEtAuthCode;
    @BindView(R.id.iv_hide)
    ImageView mIvHide;
    @BindView(R.id.linearLayout)
    RelativeLayout mLinearLayout;
    @BindView(R.id.button)
    TextView mButton;
    /**
     * True while the password is shown in clear text; it starts false and each eye tap flips it.
     */
    boolean isVis = false;
    /**
     * Compared with Constants.FORGET_PWD in changePwd; it is 0 when the launching Intent has no
     * CHANGE_TYPE extra.
     */
    private int mType;
    private String mCode;
    /**
     * Kept from the last submit so editPwdSucceed can hand the same password to the login screen.
     */
    private String mPwd;
    private String mPhone;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The extras are read on every onStart, so they are in place before the user can tap the
        // button that reads them in changePwd.
        Intent intent = getIntent();
        mType = intent.getIntExtra(Constants.CHANGE_TYPE, 0);
        mPhone = intent.getStringExtra("phone");
        mCode = intent.getStringExtra("code");
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @OnClick({R.id.iv_hide, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hide:
                isVis = !isVis;
                if (!isVis) {
                    mIvHide.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                    // Text class plus the password variation masks the characters; the else branch
                    // sets only the visible-password variation, which shows them.
                    mEtAuthCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvHide.setImageDrawable(getResources().getDrawable(R.drawable.eye2));
                    mEtAuthCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Places the cursor after the last character once the input type has been swapped.
                mEtAuthCode.setSelection(mEtAuthCode.getText().length());
                break;
            case R.id.button:
                changePwd();
                break;
        }
    }

    private void changePwd() {
        // Trimmed, so leading and trailing spaces are neither checked by RegexUtils nor sent.
        mPwd = mEtAuthCode.getText().toString().trim();
        if (!RegexUtils.isPassword(mPwd)) {
            ToastUtil.shortShow("密码格式不正确", 1);
            return;
        }
        // The FORGET_PWD path also sends the phone and code taken from the Intent; the other path
        // sends only the password.
        if (mType == Constants.FORGET_PWD) {
            Map<String, String> map = new HashMap<>();
            map.put("pwd", mPwd);
            map.put("code", mCode);
            map.put("phone", mPhone);
            mPresenter.editPwd(map);
        } else {
            mPresenter.changePwd(mPwd);
        }
    }

    /**
     * Status 1 opens MainActivity and shows a toast, and status 0 shows the server's message; a
     * null response or any other status does nothing.
     */
    @Override
    public void changePwdSucceed(BaseRseponse<Object> object) {
        if (object != null) {
            if (1 == object.getStatus()) {
                startActivity(new Intent(this, MainActivity.class));
                ToastUtil.show("修改成功", 0);
            } else if (object.getStatus() == 0) {
                ToastUtil.shortShow(object.getMsg());
            }
        }
    }

    /**
     * The response is not inspected; phone and pwd are put on the Intent so the login screen
     * receives the new credentials.
     */
    @Override
    public void editPwdSucceed(Object object) {
        ToastUtil.show("修改成功", 0);
        Intent intent = new Intent(this, LoginNewActivity.class);
        intent.putExtra("phone", mPhone);
        intent.putExtra("pwd", mPwd);
        startActivity(intent);
    }
}
