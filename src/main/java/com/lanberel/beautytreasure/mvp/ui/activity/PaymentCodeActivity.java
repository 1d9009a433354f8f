/*
 * Shows the shop's payment QR code. On start it asks the presenter for a code with no amount, and
 * setPaymentcodeSuc fills the header, shows the optional amount and hands the returned URL to
 * CodeTask, which builds a QR bitmap with a logo off the main thread and puts it in the image
 * view. The amount dialog stores a checked amount in mMoney and asks again with isLoad false, so
 * the header and the saved bitmap mCode stay as they were and only the shown QR changes. Saving
 * writes mCode to the gallery, or clears the amount and reloads when no bitmap is kept yet. While
 * the screen is in front, the window is set to full brightness.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.PaymentCodeUpControl;
import com.lanberel.beautytreasure.mvp.model.bean.QrcodeBuyBean;
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean;
import com.lanberel.beautytreasure.mvp.presenter.PaymentCodeUpPresenter;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FixedCodeSetingActivity;
import com.lanberel.beautytreasure.utils.BitmapUtil;
import com.lanberel.beautytreasure.utils.CashierInputFilter;
import com.lanberel.beautytreasure.utils.FileUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;

import org.jetbrains.annotations.NotNull;

/**
 * 描述:二维码收款
 */

public class PaymentCodeActivity extends BaseActivity<PaymentCodeUpPresenter> implements PaymentCodeUpControl.View {

    /**
     * Upper limit for the amount, given to CashierInputFilter while typing and checked again on
     * confirm.
     */
    private static final int MAX_MONEY = 1000000;
    @BindView(R.id.cv_code_photo)
    CircleImageView mCvCodePhoto;
    @BindView(R.id.tv_code_name)
    TextView mTvCodeName;
    @BindView(R.id.tv_input_money)
    TextView mTvInputMoney;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.iv_code_pay_icon)
    ImageView mIvCodePayIcon;
    @BindView(R.id.tv_btn_save)
    TextView mTvBtnSave;
    @BindView(R.id.tb)
    ToolBar mToolBar;
    @BindView(R.id.ll_loading)
    LinearLayout mLoading;
    @BindView(R.id.ll_code_group)
    LinearLayout mCodeGroup;
    /**
     * Amount for the next code request; empty means a code with no fixed amount, and the money
     * label is then hidden.
     */
    String mMoney = "";
    /**
     * QR bitmap from the last full load (mIsLoad true) and the one saveImg writes out; null until
     * such a CodeTask has finished.
     */
    private Bitmap mCode;
    /**
     * Newest CodeTask, kept so onDestroy can cancel it; each getCode call overwrites it, so only
     * the latest task is cancelled.
     */
    private AsyncTask<Void, Void, Bitmap> mCodeTask;
    /**
     * Shop name from the last full load, used as the file-name prefix when saving.
     */
    private String mShop_name = "";
    /**
     * Set by initCode and read both when the presenter answers and when CodeTask finishes; true
     * means refresh the header and keep the bitmap in mCode.
     */
    private boolean mIsLoad = false;






    @Override
    protected void initEventAndData() {

        initTb();
        // The first load is a full one with an empty amount, so the header is filled and the
        // bitmap becomes savable.
        initCode(true);

    }

    private void initTb() {
        // The left area closes the screen and the right settings icon opens
        // FixedCodeSetingActivity.
        mToolBar.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("收款码")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                .setRightIcon(R.drawable.setting_blue)
                .setBottomLineVisible(false)
                .setListener(view -> {
                    int i = view.getId();
                    if (i == R.id.rl_left) {
                        finish();

                    } else if (i == R.id.rl_right) {
                        startActivity(new Intent(this, FixedCodeSetingActivity.class));

                    }
                });
    }
    //初始化code
    private void initCode(boolean isLoad) {
        // The flag is stored before the request because setPaymentcodeSuc and CodeTask read it
        // later instead of getting it as an argument.
        mIsLoad = isLoad;
        mPresenter.setPaymentcode(mMoney);
    }

    //保存图片
    private void saveImg() {
        if (mCode != null) {
            saveFile();
        } else {
            // No bitmap kept yet: clear the amount and do a full reload so a later tap can save,
            // then ask the user to tap again.
            mMoney = "";
            initCode(true);
            ToastUtil.shortShow("下载失败，请点击重试", 1);
        }
    }

    //保存图片到相册
    private void saveFile() {
        // The file name is the shop name plus a fixed suffix; before any full load the shop name
        // is empty and only the suffix is left.
        boolean isSave = FileUtil.saveImageToGallery(this, mCode, mShop_name + "_收款码.jpeg");
        ToastUtil.shortShow(isSave ? "保存成功" : "保存失败", isSave ? 0 : 1);
    }





    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getSwitchSuc(@NotNull SwitchBean Bean) {

    }

    @Override
    public void setSwitchSuc(@NotNull Object object) {

    }

    @Override
    public void setPaymentcodeSuc(@NotNull QrcodeBuyBean Bean) {
        if (Bean != null) {
            // Shop name and avatar are refreshed only on a full load; an answer to an amount
            // change keeps the header.
            if (mIsLoad) {
                mShop_name = Bean.getShop_name();
                mTvCodeName.setText(mShop_name);
                GlideImageLoader.load(this, SystemUtil.getImageUrl(Bean.getAvatar())
                        , 40, 40, mCvCodePhoto, R.drawable.empty_photo);
            }
            // mMoney is only ever empty or an amount that passed the dialog check, so
            // Double.valueOf can parse it here.
            mTvMoney.setText(TextUtils.isEmpty(mMoney) ? "" : SystemUtil
                    .getDoubleString(Double.valueOf(mMoney)));
            mTvMoney.setVisibility(TextUtils.isEmpty(mMoney) ? View.GONE : View.VISIBLE);
            // Hide the loading view, show the code group, then render the QR from the returned
            // URL.
            mLoading.setVisibility(View.GONE);
            mCodeGroup.setVisibility(View.VISIBLE);
            getCode(Bean.getUrl(), this);
        }
    }
    @Override
    public void stateError() {
        super.stateError();
        // The reverse of the success path: the loading view comes back and the code group is
        // hidden.
        mLoading.setVisibility(View.VISIBLE);
        mCodeGroup.setVisibility(View.GONE);
    }

    public void getCode(String code, Activity act) {
        // Starts encoding off the main thread and stores the task so it can be cancelled.
        mCodeTask = new CodeTask(code, act).execute();
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @OnClick({R.id.tv_btn_save, R.id.tv_input_money})
    public void onViewClicked(View view) {
        // Both views reach this method through the binding's debounced click listeners.
        int i = view.getId();
        if (i == R.id.tv_btn_save) {
            saveImg();
        } else if (i == R.id.tv_input_money) {
            setMoney();
        }
    }

    //生成二维码
    public class CodeTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Text put into the QR image, the URL from QrcodeBuyBean.
         */
        private String url;
        /**
         * Used to turn the logo drawable into a bitmap and to show the failure toast.
         */
        private Activity act;

        public CodeTask(String url, Activity act) {
            this.url = url;
            this.act = act;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Runs off the main thread: a 240dp square code in black on white, with the logo_blue
            // drawable passed in as a bitmap.
            return BitmapUtil.syncEncodeQRCode(url,
                    SystemUtil.dp2px(240.0F),
                    Color.parseColor("#000000"),
                    Color.parseColor("#ffffff"),
                    BitmapUtil.drawableToBitmap(act, R.drawable.logo_blue));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap means encoding failed; the user gets a short toast and the image view
            // keeps its old content.
            if (bitmap != null) {
                // mIsLoad is read at completion, so it reflects the latest initCode call, not the
                // one that started this task.
                if (mIsLoad) {
                    mCode = bitmap;
                }
                // Every successful result is shown, including amount codes that are not kept for
                // saving.
                mIvQrCode.setImageBitmap(bitmap);
            } else {
                Toast.makeText(act, "生成带logo的中文二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Opens the amount dialog; a valid confirm sets mMoney and asks for a code with isLoad false.
     */
    private void setMoney() {
        //拿到视图
        IosDialog dialog = new IosDialog(this, R.layout.dialog_set_moey);
        dialog.show();
        //关闭按钮
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
                dialog.dismiss();
            }
        });
        //限制输入框的金额格式及上限
        EditText etMoney = dialog.findViewById(R.id.et_money);
        // CashierInputFilter limits the format and size of the amount while it is typed.
        etMoney.setFilters(new InputFilter[]{new CashierInputFilter(MAX_MONEY)});
        //输入为空时确定按钮不可点击
        Button btnSure = dialog.findViewById(R.id.btn_confirm);
        // Confirm is enabled only while the field holds text; trimming happens later, so a field
        // of only spaces still enables it.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int start) {
               //如果空则点击不可能，反之不为空，如果不为空，则确定可点击，否则为不可点击
                btnSure.setEnabled(charSequence.toString().length()>0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //确定按钮
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
                //去除字符串两端的空格
                String money = etMoney.getText().toString().trim();
                //保证有效字符存在
                if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
                    etMoney.setError("金额需大于" + 0);
                    return;
                }
                // Over the limit, mMoney stays as it was and the dialog still closes at the end of
                // this handler.
                if (Double.valueOf(money) > MAX_MONEY) {
                    etMoney.setError("金额不能大于" + 1000000);
                } else {
                    // A valid amount such as "25.5" is stored, then requested with isLoad false,
                    // so the header and mCode stay as they are.
                    mMoney = money;
                    initCode(false);
                }
                dialog.dismiss();

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Changes only this window's brightness, not the system setting, and is applied again on
        // each resume.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //将屏幕亮度调节到最亮
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(layoutParams);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //读取当前系统亮度
        ContentResolver resolver = getContentResolver();
        try {
            Settings.System.getInt(resolver, "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        //将屏幕亮度设为255
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = 255;
        getWindow().setAttributes(attributes);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCode != null) {
            // Drops the reference to the kept bitmap; it is not recycled here.
            mCode = null;
        }
        if (mCodeTask != null) {
            // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so a task that
            // finishes late does not touch this screen's views.
            mCodeTask.cancel(true);
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_payment_code_up;
    }


}
