/*
 * QR-code payment screen. It shows the client's avatar and nickname, turns the string passed to
 * setQrCode into a QR bitmap with a logo on a background AsyncTask, and shows the price. setQrCode
 * starts the work only for a non-empty code, and it needs the view fields already bound. onResume
 * raises this window's brightness to full, onPause overwrites it, and onDestroy cancels the
 * running task. Toolbar clicks on the back and complete buttons go to the host
 * QuickPaymentCodeActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentCodeActivity;
import com.lanberel.beautytreasure.utils.BitmapUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * desc   : 快捷扫码
 */
public class QuickPaymentCodeFragment extends SimpleFragment implements ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.circle_Image)
    CircleImageView mCircleImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_qr_code)
    ImageView   mIvQrCode;
    @BindView(R.id.tv_price)
    TextView    mTvPrice;

    /**
     * setQrCode replaces this before initQrCode reads it, because initQrCode is only called from
     * setQrCode.
     */
    private String mQrCode = "https://qr-test2.chinaums.com/bills/qrCode.do";//模拟数据
    /**
     * Held so that onDestroy can cancel the most recent encoding task.
     */
    private AsyncTask<Void,Void, Bitmap> codeTask;


    public static QuickPaymentCodeFragment newInstance() {
        Bundle args = new Bundle();
        QuickPaymentCodeFragment fragment = new QuickPaymentCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_payment_code;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initTb();

    }

    private void initTb() {
        mTb.setListener(this);
    }

    private void initView() {
        // Any failure here, such as a missing data manager, is printed and leaves the avatar and
        // name unset instead of aborting setup.
        try {
            DataManager dataManager = App.getAppComponent().getDataManager();
            String image = dataManager.getAvatarUrl();
            String name = dataManager.getNickName();
            GlideImageLoader.load(mContext,SystemUtil.getImageUrl(image),40,40,mCircleImage);
            mTvName.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initQrCode(){
        getCode(mQrCode,mActivity);
    }

    /**
     * Starts encoding on AsyncTask's background executor. The result reaches mIvQrCode through
     * onPostExecute.
     */
    public void getCode(String content, Activity act) {
       codeTask = new CodeTasK(content, act).execute();
    }

    /**
     * Being an inner class, it holds the fragment and writes mIvQrCode directly. act is used only
     * for the logo drawable and the failure toast.
     */
    private class CodeTasK extends AsyncTask<Void, Void, Bitmap> {
         private String url;
         private Activity act;
         public CodeTasK(String url,Activity act){
             this.url = url;
             this.act = act;
         }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            Bitmap logo =null;
            // Runs off the main thread: the logo is decoded from resources and embedded in a
            // black-on-white code 240dp wide.
            logo = BitmapUtil.drawableToBitmap(act,R.drawable.logo_blue);
           return BitmapUtil.syncEncodeQRCode(url, SystemUtil.dp2px(240), Color.parseColor("#000000"), Color.parseColor("#ffffff"), logo);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap means encoding failed, so a toast is shown instead. After
            // cancel(true), AsyncTask calls onCancelled rather than this method.
            if (bitmap != null) {
                mIvQrCode.setImageBitmap(bitmap);
            } else {
                Toast.makeText(act, "生成带logo的中文二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinishClick(View v) {
        QuickPaymentCodeActivity activity = (QuickPaymentCodeActivity) getActivity();
        // Only the two toolbar ids act; any other id is ignored.
        switch (v.getId()){
            case R.id.rl_left://返回键
                activity.clickFinish();
                break;
            case R.id.rl_right://完成
                activity.clickComplete();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //设置屏幕亮度为最亮
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 1.0f is full brightness for this window only; the system setting is left unchanged.
        layoutParams.screenBrightness = 1.0f;
        window.setAttributes(layoutParams);

    }

    @Override
    public void onPause() {
        super.onPause();
        //获取当前系统亮度值
        ContentResolver contentResolver = getActivity().getContentResolver();
        int oldLight = 0;
        // oldLight stays 0 when the setting is missing, because the exception is only printed.
        try {
            oldLight = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        //设置屏幕亮度
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // Replaces the 1.0f override from onResume with 255.0f on this window.
        layoutParams.screenBrightness = 255.0f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    public void setQrCode(String qrCode,String price) {
        // An empty or null code changes nothing, not even the price label.
        if(!TextUtils.isEmpty(qrCode)){
            mQrCode = qrCode;
            initQrCode();
            mTvPrice.setText(price);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels with interruption so that a pending bitmap is never delivered to the destroyed
        // view.
        if(codeTask != null) {
            codeTask.cancel(true);
        }
    }
}
