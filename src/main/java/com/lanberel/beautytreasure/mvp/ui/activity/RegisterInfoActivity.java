/*
 * Displays the store's registration details fetched from the presenter and explains in a dialog
 * how to change them. initEventAndData registers the toolbar listener and asks for the info, and
 * getRegisterInfoSucceed fills the text and image views and picks the approval badge. Tapping the
 * prompt text builds a dialog with two-coloured text, and onDestroy dismisses any dialog still
 * held so it does not outlive the activity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.RegisterInfoControl;
import com.lanberel.beautytreasure.mvp.model.bean.RegisterInfoBean;
import com.lanberel.beautytreasure.mvp.presenter.RegisterInfoPresenter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.IosDialog;

public class RegisterInfoActivity extends BaseActivity<RegisterInfoPresenter> implements RegisterInfoControl.View, ToolBar.OnFinishClickListener {
    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.iv_examine_type)
    ImageView mIvExamineType;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_main_business)
    TextView mTvMainBusiness;
    @BindView(R.id.tv_store_add)
    TextView mTvStoreAdd;
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;
    @BindView(R.id.tv_info_phone)
    TextView mTvInfoPhone;
    @BindView(R.id.tv_info_identity)
    TextView mTvInfoIdentity;
    @BindView(R.id.iv_info_photo)
    ImageView mIvInfoPhoto;
    @BindView(R.id.rl_info_photo)
    RelativeLayout mRlInfoPhoto;
    @BindView(R.id.tv_license_code)
    TextView mTvLicenseCode;

    /**
     * Grey first part of the dialog text; onViewClicked joins it with phone inside HTML font tags.
     */
    String data = "您好，更改注册信息需要重新上传资料进行审核，您可以联系在线客服或拨打";

    /**
     * Shown in the accent colour directly after data in the dialog.
     */
    String phone = "400-000-0000。";

    @Override
    protected void initEventAndData() {
        mToolbar.setListener(this);
        mPresenter.getRegisterInfo();
    }


    private IosDialog mIosDialog;

    @OnClick(R.id.tv_prompt)
    public void onViewClicked() {
        // A new dialog is made on every tap and mIosDialog keeps only the latest one, which is the
        // one onDestroy dismisses.
        mIosDialog = new IosDialog(this,R.layout.dialog_reg_info);
        mIosDialog.show();
        TextView tvIKnow = (TextView)mIosDialog.findViewById(R.id.tv_i_know);
        TextView tvPrompt = (TextView)mIosDialog.findViewById(R.id.tv_prompt);

        // Html.fromHtml turns the two font tags into coloured spans, so the notice reads grey and
        // the phone number reads in the accent colour.
        tvPrompt.setText(Html.fromHtml("<font  color=\"#999999\">"+data+"</font>"+"<font  color=\"#ff4919\">"+phone+"</font>"));

        //点我知道了点击事件
        tvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIosDialog.dismiss();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void getRegisterInfoSucceed(RegisterInfoBean data) {
        // A null response leaves every view as laid out.
        if (data == null) {
            return;
        }
        mTvStoreName.setText(data.getNickname());
        mTvMainBusiness.setText(data.getMajor_business());
        mTvStoreAdd.setText(data.getAddress());
        mTvLicenseCode.setText(data.getLicense_code());
        // The three owner fields get a fixed label in front; by string concatenation a null value
        // would show as the text "null" after the label.
        mTvInfoName.setText("姓名：" + data.getLegal_username());
        mTvInfoPhone.setText("电话：" + data.getLegal_telephone());
        mTvInfoIdentity.setText("身份证号：" + data.getLegal_identity());
        // SystemUtil turns the cover path into a full image URL before it is loaded into the photo
        // view.
        GlideImageLoader.load(this, SystemUtil.getImageUrl(data.getCover()), mIvInfoPhoto);
        // Only the exact string "1" gets the first badge; any other value, including null, shows
        // the other one.
        if ("1".equals(data.getIs_examine())) {//是否审核通过 1：通过
            mIvExamineType.setImageResource(R.drawable.authed2);
        } else {
            mIvExamineType.setImageResource(R.drawable.authed_3);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIosDialog != null){
            mIosDialog.dismiss();
            mIosDialog = null;
        }
    }
}
