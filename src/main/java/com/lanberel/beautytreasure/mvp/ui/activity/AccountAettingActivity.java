/*
 * Account settings screen with rows for changing the password, binding a phone, setting a security
 * code and signing out. On start it reads the secure flag from the app's DataManager to label the
 * security row as set or not set. Choosing the security row starts
 * FinancialSetSecurityCodeActivity for a result under request code 321. A successful return
 * switches the row to its set state without reading the flag again. Signing out asks for
 * confirmation first, then opens FlashVerifyLaunchActivity for login and closes this screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FlashVerifyLaunchActivity;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class AccountAettingActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {

    @BindView(R.id.rl_pwd_change)
    RelativeLayout mRlPwdChange;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout mRlBindPhone;
    @BindView(R.id.tv_store_return)
    TextView mTvStoreReturn;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.rl_store_account)
    RelativeLayout mRlStoreAccount;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.rl_bind_secure)
    RelativeLayout mRlBindSecure;
    @BindView(R.id.tv_secure)
    TextView mTvSecure;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_aetting;
    }

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        initSecure();
    }

    private void initSecure() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        // Without a DataManager neither branch runs, and the prompt and label keep their layout
        // values.
        if (dataManager != null) {
            // Only a value of 1 counts as set. Any other value shows the prompt and a red setup
            // label.
            if (1 == dataManager.getIs_secure()) {
                initSetSuc();
            } else {
                mTvPrompt.setVisibility(View.VISIBLE);
                mTvSecure.setText("设置");
                mTvSecure.setTextColor(Color.parseColor("#FF4D4F"));
            }
        }
    }

    private void initSetSuc() {
        mTvPrompt.setVisibility(View.INVISIBLE);
        mTvSecure.setText("修改安全密码");
        mTvSecure.setTextColor(Color.parseColor("#333333"));
    }

    @OnClick({R.id.rl_pwd_change, R.id.rl_bind_phone, R.id.tv_store_return, R.id.rl_store_account, R.id.rl_bind_secure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pwd_change:
                startActivity(new Intent(this, VerifyPhoneActivity.class));
                break;
            case R.id.rl_bind_phone:
                startActivity(new Intent(this, BindingPhoneActivity.class));
                break;
            case R.id.tv_store_return:
                exit();
                break;
            case R.id.rl_store_account:
                // This row only shows a toast and opens no screen.
                ToastUtil.shortShow("店铺账号");
                break;
            case R.id.rl_bind_secure:
                Intent intent = new Intent(this, FinancialSetSecurityCodeActivity.class);
                // 321 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 321);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed security setup leaves the row in its
        // not-set state.
        if (resultCode == -1 && requestCode == 321) {
            initSetSuc();
        }
    }

    private void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("是否退出当前账号").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(AccountAettingActivity.this, FlashVerifyLaunchActivity.class);
                // The launch screen receives the type "login". App.putCookie gets an empty string
                // and Constants.WEB_COOKIE is set to 0 after that screen is started and before
                // this one finishes.
                intent.setType("login");
                startActivity(intent);
                App.putCookie("");
                Constants.WEB_COOKIE = 0;
                dialog.dismiss();
                dialog.cancel();
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only closes the dialog and keeps the account signed in.
                dialog.dismiss();
                dialog.cancel();
            }
        }).show();
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }
}
