/*
 * Runs the login screen: it collects account and password, sends them with the push registration
 * ID and device details to the presenter, and routes to the next screen based on the result. On
 * setup, the host-settings button is hidden, a watcher is attached that shows the clear icon, and
 * the account field is prefilled from stored data while Constants.IS_NO_LOGIN is set. onStart may
 * then overwrite the account with a "phone" extra and enable the toolbar back action. The
 * presenter answers through informationEmpty, loginResult or showErrorMsg. loginResult clears
 * IS_NO_LOGIN and routes through goToNetIn, which checks the unionpay status first and falls back
 * to goTo's step-based routing when that status is empty.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.LoginControl;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.presenter.LoginPresenter;
import com.lanberel.beautytreasure.mvp.ui.TestActivity;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.iv_hide)
    ImageView mIvHide;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.toolbar_login)
    ToolBar mToolbarLogin;
    @BindView(R.id.btn_host_set)
    Button mBtnHostSet;
    @BindView(R.id.iv_btn_close)
    ImageView mIvBtnClose;
    /**
     * Set only when the login button is tapped: the untrimmed account text as sent to the
     * presenter.
     */
    private String mUserName;
    /**
     * Set only when the login button is tapped: the untrimmed password text as sent to the
     * presenter.
     */
    private String mPwd;
    /**
     * Flipped on each eye tap before it is read, so the first tap makes it true, which selects the
     * eye2 icon and the visible-password input type.
     */
    boolean isVis = false;

    @Override
    protected void initInject() {
        // 初始化activity,fragment,view的依赖注入
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        //隐藏测试按钮
        mBtnHostSet.setVisibility(View.GONE);
        //给账号输入框设置一个监听器，当处于输入状态时将右边清除输入框的“x”号显示出来
        initListener();
        // Runs after initListener, so when the stored account is set into the field the watcher
        // already sees it and shows the clear icon.
        initAccount();
    }


    private void initListener() {
        mEtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace is trimmed before counting, so a field holding only "  " gives 0 and
                // keeps the clear icon hidden and disabled.
                int count = charSequence.toString().trim().length();
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field
                // does not shift as text appears.
                mIvBtnClose.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                mIvBtnClose.setEnabled(count > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initAccount() {
                // Prefills only while the flag is set; loginResult sets it to false, so later
                // visits in the same process skip this.
                if (Constants.IS_NO_LOGIN) {
                    //登录账号赋值
                    String userAccount = App.getAppComponent().getDataManager().getAccount();
                    if (!TextUtils.isEmpty(userAccount)) {
                        mEtUsername.setText(userAccount.trim());
                    }
                }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //带有手机号时，需要显示标题栏的返回键
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            mEtUsername.setText(phone);
            mToolbarLogin.setLeftVisibility(true);
            // Registers this activity so onFinishClick closes the screen; without a phone extra
            // the back action is neither shown nor wired.
            mToolbarLogin.setListener(this);
        }
    }


    @Override
    public void informationEmpty(int wranType) {
        // Closes the loading dialog before showing the tip: a wranType of 0 asks for the account,
        // and any other value asks for the password.
        mLoadingDialog.dismiss();
        String tipMessage = "";
        if (wranType == 0) {
            tipMessage = "请输入商户账号";
        } else {
            tipMessage = "请输入商户密码";
        }
        Toast.makeText(this, tipMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginResult(LoginBean model) {
        // Cleared before the null check, so even a null result stops later account prefills.
        Constants.IS_NO_LOGIN = false;
        mLoadingDialog.dismiss();
        if (model != null) {
            // With a null model only the dialog is dismissed and the user stays on this screen.
            goToNetIn(model, model.getData());
        }
    }

    private void goToNetIn(LoginBean loginBean, LoginBean.DataBean dataBean) {
        // A null dataBean yields a null status and is passed on to goTo.
        String status = dataBean != null ? dataBean.getUnionpay_status() : null;
        if (!TextUtils.isEmpty(status)) {
            // For example, "03" with login_int 1 opens the web step, "03" otherwise opens
            // MainActivity, "31" only shows a toast, and any other non-empty status opens the web
            // step.
            switch (status) {
                case "03":
                    if (dataBean.getLogin_int() == 1) {
                        goToWeb(dataBean);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                    break;
                // The activity is not finished here, so the user stays on the login screen.
                case "31"://账户冻结
                    ToastUtil.shortShow("账户冻结");
                    break;
                default:
                    goToWeb(dataBean);
                    break;
            }
        } else {
            // An empty or null status falls through to the step-based routing.
            goTo(loginBean, dataBean);
        }
    }

    private void goToWeb(LoginBean.DataBean dataBean) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Uses a fixed step of 21 plus the server-given step_url, whereas goTo passes the bean's
        // own step and id.
        intent.putExtra("step", 21);
        intent.putExtra("step_url", dataBean.getStep_url());
        startActivity(intent);
        finish();
    }

    /**
     * 根据0和!0进行分别跳转到下个页面
     */
    private void goTo(LoginBean loginBean, LoginBean.DataBean dataBean) {
        // A null dataBean starts nothing and leaves the user on this screen.
        if (dataBean != null) {
            if (dataBean.getStep() == 0) {
                // Step 0 with emptyPwd equal to 1 goes to phone verification; step 0 otherwise
                // goes to the home screen.
                if (1 == loginBean.getEmptyPwd()) {
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    //跳转到首页
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {//跳转webview页面
                // The reset to -1 and the stored "0" examine flag happen only when WEB_COOKIE is
                // not already -1.
                if (Constants.WEB_COOKIE != -1) {
                    Constants.WEB_COOKIE = -1;
                    App.getAppComponent().preferencesHelper().putIsExamine("0");
                }
                // Clears the cookie and stores the web id before starting WebViewActivity, so the
                // next screen starts from these values.
                App.putCookie("");
                App.getAppComponent().preferencesHelper().putWebID(dataBean.getId());
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("step", dataBean.getStep());
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Empty or null messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.btn_login, R.id.iv_hide, R.id.tv_forget_pwd, R.id.btn_host_set, R.id.iv_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                //登录网络请求
                mUserName = mEtUsername.getText().toString();
                mPwd = mEtPwd.getText().toString();
                String cid = JPushInterface.getRegistrationID(this);

                // Each tap sends a new request; no in-flight check is made here.
                mPresenter.loginNew(mUserName, mPwd,cid, SystemUtil.getDeviceName(),SystemUtil.getOnly_id(),1);
                break;
            case R.id.iv_hide:
                isVis = !isVis;
                if (!isVis) {
                    mIvHide.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                    //设置EditText的显示方式为不可见的
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvHide.setImageDrawable(getResources().getDrawable(R.drawable.eye2));
                    //设置EditText的显示方式为可见的
                    mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                //光标位置（将光标位置始终保持在输入框文字最后）
                Editable etPwd = mEtPwd.getText();
                // Puts the cursor after the last character, for example at position 3 for a
                // three-character password, so typing continues at the end after the input type
                // changes.
                Selection.setSelection(etPwd, etPwd.length());
                break;
            case R.id.tv_forget_pwd:
                Intent forget_password = new Intent(this, VerifyPhoneActivity.class);
                // This activity is not finished, so backing out of password recovery returns here.
                forget_password.putExtra(Constants.CHANGE_TYPE,Constants.FORGET_PWD);
                startActivity(forget_password);
                break;
            case R.id.btn_host_set:
                //测试页
                Intent intent = new Intent(this, TestActivity.class);
                startActivity(intent);
                // Reachable only if the button is shown again, since initEventAndData sets it to
                // GONE.
                finish();
                break;
            case R.id.iv_btn_close:
                // Guards against the field being null, which happens once the view bindings have
                // been cleared.
                if (mEtUsername != null) {
                    mEtUsername.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSmsSuc(Object o) {

    }

    @Override
    public void onFinishClick(View v) {
        // Only reached when onStart has registered this listener for a phone extra.
        finish();
    }

}
