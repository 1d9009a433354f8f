/*
 * Hosts a QR scanning fragment and routes each decoded string either to consumer-code verification
 * or to the fixed-code screens, depending on its content and on the "type" extra. A result
 * containing "pwd" is verified through the presenter unless the type is "set"; one containing
 * "code" is checked with checkGm when the type is "set" and otherwise opened in
 * FixedCodeAskActivity; anything else goes to a failure or result screen. Presenter replies come
 * back through verifySucceed, verifyed, checkGmSuc and showErrorStatus, and each route starts
 * another activity and finishes this one. mResult carries the scanned text from checkGm to
 * checkGmSuc.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QueryVerifiCodeControl;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.mvp.presenter.QueryVerifiCodePresenter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeAskActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeBindActivity;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeFailActivity;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanCodeVerifyActivity extends BaseActivity<QueryVerifiCodePresenter> implements QueryVerifiCodeControl.View {


    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.ll_switch)
    LinearLayout mLLSwitch;
    private CaptureFragment captureFragment;
    private String mResult;
    /**
     * Called by the capture fragment with the decoded text; an empty result is ignored, and "pwd"
     * is tested before "code", so text holding both takes the verification path.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (!TextUtils.isEmpty(result)) {
                if (result.contains("pwd")) {
                    if (!"set".equals(mType)) {
                        // Keeps everything after the first '=', e.g. "a?pwd=123" gives "123"; with
                        // no '=' indexOf returns -1 and the whole string is kept.
                        String data = result.substring(result.indexOf("=") + 1, result.length());
                        Intent resultIntent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("result_type", 1);
                        bundle.putString("result_string", data);
                        resultIntent.putExtras(bundle);
                        // The result (type 1 with the code) is set before the query, so it is
                        // already in place whichever route later finishes this activity.
                        setResult(RESULT_OK, resultIntent);
                        mPresenter.queryVerifyCode(data);
                    } else {
                        goToFixedGodeFail(7002, "当前二维码非青禾固定收款码");
                    }
                } else if (result.contains("code")) {
                    if ("set".equals(mType)) {
                        // Saved because checkGmSuc receives no scan text and must forward this one
                        // to FixedCodeBindActivity.
                        mResult = result;
                        mPresenter.checkGm(result);
                    } else {
                        goToFixedGode(result, FixedCodeAskActivity.class);
                    }
                } else {
                    if ("set".equals(mType)) {
                        goToFixedGodeFail(7002, "当前二维码非青禾固定收款码");
                    } else {
                        initGoToScanCodeVerify();
                    }
                }
            }

        }

        @Override
        public void onAnalyzeFailed() {
            // A decoding failure returns type 2 with an empty string and closes the scanner.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    @Override
    protected void initEventAndData() {
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        initIntent();
    }

    private void initIntent() {
        mType = getIntent().getStringExtra("type");
    }

    private String mType;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Sends the scanned text as the "code" extra and closes the scanner, so going back does not
     * return to it.
     */
    private void goToFixedGode(String result, Class clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("code", result);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ll_switch)
    public void onViewClicked() {
        // Switches the torch to the opposite of the state read from the camera.
        CodeUtils.isLightEnable(!isFlashlightOn());
    }

    @TargetApi(5)
    public boolean isFlashlightOn() {
        // Any failure while reading the camera, e.g. no camera or a null flash mode, counts as
        // torch off.
        try {
            Camera camera = CameraManager.get().getCamera();
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void verifySucceed(ConsumerCodeBean data) {
        if (data == null) {
            return;
        }
        // A null nickname is handled as an unknown code: a toast is shown and the scanner closes.
        if (data.getNickname() != null) {
            // When is_used is "1" the presenter is called with the record id and answers through
            // verifyed; otherwise the record goes to QueryVerifiCodeSucceedActivity.
            if ("1".equals(data.getIs_used())) {
                mPresenter.verifyed(data.getId());
            } else {
                goTo(data, QueryVerifiCodeSucceedActivity.class);
            }
        } else {
            ToastUtil.shortShow("消费码不存在");
            finish();
        }
    }

    @Override
    public void verifyed(ConsumerCodeBean data) {
        if (data == null) {
            return;
        }
        Log.e("ScanCodeVerifyActivity", "verifyed");
        goTo(data, VerifyResultActivity.class);
    }

    @Override
    public void checkGmSuc(Object data) {
        goToFixedGode(mResult, FixedCodeBindActivity.class);
    }

    /**
     * Passes the record as a Parcelable under Constants.VERIFI_CONSUMER and closes the scanner.
     */
    private void goTo(ConsumerCodeBean data, Class clazz) {
        Log.e("ScanCodeVerifyActivity", "goTo");
        Intent intent = new Intent(this, clazz);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.VERIFI_CONSUMER, data);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorStatus(int status, String msg) {
        // Statuses 7001 and 7002 open FixedCodeFailActivity with the server message; every other
        // status goes through showErrorMsg.
        if (7001 == status || 7002 == status) {
            goToFixedGodeFail(status, msg);
        } else {
            showErrorMsg(msg);
        }
    }

    private void goToFixedGodeFail(int status, String msg) {
        Intent intent = new Intent(this, FixedCodeFailActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("status", status);
        // mType is forwarded with the status and message, so the failure screen receives the same
        // type this screen was opened with.
        intent.putExtra("type", mType);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        Log.e("ScanCodeVerifyActivity", "showErrorMsg");
        // msg is not shown; the scanner opens VerifyResultActivity with no extras and closes.
        initGoToScanCodeVerify();
    }

    private void initGoToScanCodeVerify() {
        startActivity(new Intent(this, VerifyResultActivity.class));
        finish();
    }


    /**
     * Takes a View so it fits the signature of a click handler; it only closes the activity.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_code_verify;
    }
}
