/*
 * Launch screen that checks for a newer app version once the device is online and then routes the
 * user to the next screen. onStart either asks the presenter for the version check or shows the
 * Wi-Fi panel. checkUpdateSucceed hands the result to newCheckVersion, which shows an update
 * dialog or calls toLogin. toLogin opens NavigationActivity after one second when no token is
 * stored; otherwise it asks the presenter to check the login, and checkLoginSuc picks the screen.
 * mMustUpdate and isUpgrade are shared by the dialog, its dismiss listener and the login routing.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.VersionControl;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.model.bean.VersionBean;
import com.lanberel.beautytreasure.mvp.presenter.VersionPresenter;
import com.lanberel.beautytreasure.update.UpdateListener;
import com.lanberel.beautytreasure.utils.RxTimerUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.utils.UpdateManager;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.tencent.mm.opensdk.utils.Log;

import org.jetbrains.annotations.Nullable;

public class LaunchActivity extends BaseActivity<VersionPresenter> implements VersionControl.View {

    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.btn_wifi_set)
    Button mBtnWifiSet;
    @BindView(R.id.rl_wifi)
    RelativeLayout mRlWifi;
    @BindView(R.id.ll_bg)
    RelativeLayout mLLBg;
    @BindView(R.id.rl_group)
    RelativeLayout mRlGroup;


    private Class mClazz;
    /**
     * While true, the update dialog can be cancelled and checkLoginSuc routes non-202 results;
     * is_must "1" sets it false, which blocks both.
     */
    private boolean mMustUpdate = true;
    private IosDialog mIosDialog;
    private String mApp_link;
    private ProgressDialog mPd;
    /**
     * Used only to post the delayed navigation runnable; handleMessage adds nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private Runnable mRunnable;

    @Override
    protected int getLayout() {
        return R.layout.activity_launch;

    }

    @Override
    public void initWindow() {
        // requestWindowFeature throws once content has been set, so this must run before the
        // layout is applied.
        super.initWindow();
        //无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void initEventAndData() {

    }

    private boolean isUpgrade = false;
    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start, so a later dialog dismissal continues to login unless the update
        // button was pressed this time.
        isUpgrade = false;

        // When offline, nothing is routed and the Wi-Fi panel is shown; returning from the
        // settings screen runs onStart again and retries.
        if (SystemUtil.isNetworkConnected() || SystemUtil.isMobileNetworkConnected()) {
            checkUpdate();
            mRlWifi.setVisibility(View.GONE);
        } else {
            mRlWifi.setVisibility(View.VISIBLE);
        }
    }

    private void toLogin() {
        // A null or empty token skips the server check and goes to NavigationActivity after a
        // delay.
        if (TextUtils.isEmpty(App.getToken())) {
            startGoto();
        } else {
            checkLogin();
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        mPresenter.checkUpdate(SystemUtil.getVerName());
    }

    /**
     * 检查登录状态
     */
    private void checkLogin() {
        mPresenter.checkLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.cancel();
        // The update dialog is dismissed so it does not outlive the activity's window.
        if (mIosDialog != null) {
            mIosDialog.dismiss();
            mIosDialog = null;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // A message containing the network-connection fragment shows the Wi-Fi panel instead of a
        // toast.
        if (msg.contains("络连")) {
            mRlWifi.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void checkUpdateSucceed(VersionBean result) {
        newCheckVersion(result);
    }

    @Override
    public void checkLoginSuc(LoginBean loginBean) {
        int status = loginBean.getStatus();
        // Status 202 goes straight to NavigationActivity without reading the data.
        if (202 == status) {
            goToTag(new Intent(this, NavigationActivity.class));
        } else {
            LoginBean.DataBean data = loginBean.getData();
            String unionpay_status = data.getUnionpay_status();
            // An empty unionpay_status asks the server again through checkLogin.
            if (!TextUtils.isEmpty(unionpay_status)) {
                // When a forced update is pending, no branch runs, so the launch screen stays.
                if (mMustUpdate) {
                    switch (unionpay_status) {
                        case "03":
                            // login_int 1 opens the web page; any other value opens MainActivity.
                            if (data.getLogin_int() == 1) { //H5
                                //调起H5
                                goToWeb(data);
                            } else { //app
                                goToTag(new Intent(this, MainActivity.class));
                            }
                            break;
                        // No break follows, so "31" shows the toast and then falls into default
                        // and opens NavigationActivity.
                        case "31":  //账户冻结
                            ToastUtil.shortShow("账户冻结");
                        default:
                            goToTag(new Intent(this, NavigationActivity.class));
                            break;
                    }
                }
            } else {
                checkLogin();
            }
        }
    }

    private void goToTag(Intent intent) {
        startActivity(intent);
        // Finishing removes the launch screen, so Back does not return to it.
        finish();
    }

    /**
     * 延迟跳转
     */
    private void startGoto() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                goToTag(new Intent(LaunchActivity.this, NavigationActivity.class));
            }
        };
        // The runnable is kept in mRunnable so that stopGoto can cancel it before the one-second
        // delay ends.
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * 检测是否有更新
     */
    private void newCheckVersion(VersionBean versionBean) {
        String isNew;
        if (versionBean != null) {
            String no = versionBean.getNo();
            isNew = versionBean.getEdition();
            mApp_link = versionBean.getLink();
            // Edition "1" shows the update dialog; any other value goes on to login, and a null
            // result does nothing.
            if ("1".equals(isNew)) { //有新版本
                mIosDialog = new IosDialog(this, R.style.ios_dialog_style, R.layout.dialog_update_version);
                mIosDialog.show();
                TextView tv_version = mIosDialog.findViewById(R.id.tv_version);
                TextView tv_update_msg = mIosDialog.findViewById(R.id.tv_update_msg);
                Button btn_update = mIosDialog.findViewById(R.id.btn_update);
                btn_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIosDialog.dismiss();
                        // The dialog's dismiss listener is delivered through a message after this
                        // handler returns, so it sees isUpgrade as true and does not route to
                        // login.
                        isUpgrade = true;
                        startUpdate(versionBean.getPackage_app(), versionBean.getNo());

                    }
                });
                tv_version.setText("最新版本：v" + no);
                tv_update_msg.setText(versionBean.getInfo());
                String is_must = versionBean.getIs_must();
                // is_must "1" makes the dialog impossible to cancel by Back or an outside tap and
                // cancels any pending delayed navigation. "0" makes it cancellable. Any other
                // value keeps the previous setting.
                if ("1".equals(is_must)) {
                    mMustUpdate = false;
                    stopGoto();
                } else if ("0".equals(is_must)) {
                    mMustUpdate = true;
                }
                mIosDialog.setCancelable(mMustUpdate);
                mIosDialog.setCanceledOnTouchOutside(mMustUpdate);
                mIosDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Reached when the dialog is cancelled without pressing update; routing
                        // then continues as if there were no update.
                        if (!isUpgrade) {
                            toLogin();
                        }
                    }
                });
            } else { //没有更新
                toLogin();
            }

        }
    }

    private void startUpdate(String url, String newVersion) {
        // The dialog is built here but shown only in onStartUpdate; a max of 100 makes the
        // progress a percentage.
        mPd = new ProgressDialog(this);
        mPd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mPd.setIcon(R.mipmap.ic_launcher);
        mPd.setTitle("应用升级");
        mPd.setMessage("最新版：v" + newVersion + "升级中,请耐心等待...");
        mPd.setCancelable(false);
        mPd.setIndeterminate(false);
        mPd.setMax(100);
        UpdateManager.getInstance().startToUpdate(url, newVersion, new UpdateListener() {
            @Override
            public void onStartUpdate() {
                mPd.show();
            }
            @Override
            public void onProgress(@Nullable Integer mProgress) {
                mPd.setProgress(mProgress);
            }

            @Override
            public void onApkDownloadFinish(@Nullable String downFilePath) {
                ToastUtil.shortShow("下载完成");
                // Each terminal callback closes the progress dialog through upDiaCancel.
                upDiaCancel();
            }

            @Override
            public void onUpdateFailed() {
                Log.e("onProgress", "下载失败");
                upDiaCancel();
            }

            @Override
            public void onUpdateCanceled() {
                ToastUtil.shortShow("下载取消");
                upDiaCancel();
            }

            @Override
            public void onUpdateException() {
                ToastUtil.shortShow("下载异常");
                upDiaCancel();
            }
        });

    }

    private void toAppShop() {
        if (!TextUtils.isEmpty(mApp_link)) {
            Uri uri = Uri.parse(mApp_link);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            App.getInstance().exitApp();
        } else {
            ToastUtil.show("获取应用市场路径失败", 1);
        }
    }

    private void upDiaCancel() {
        // The null check lets several terminal callbacks call this without error.
        if (mPd != null) {
            mPd.dismiss();
            mPd.cancel();
            mPd = null;
        }
    }

    /**
     * 设置了强制更新
     */
    private void stopGoto() {
        // Removes the delayed navigation only if startGoto posted it.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @OnClick(R.id.btn_wifi_set)
    public void onViewClicked() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * 调起H5页面
     */
    private void goToWeb(LoginBean.DataBean data) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("step", 21);
        intent.putExtra("step_url", data.getStep_url());
        startActivity(intent);
        finish();
    }
}
