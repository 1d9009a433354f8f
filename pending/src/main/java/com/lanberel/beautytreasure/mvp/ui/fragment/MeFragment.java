/*
 * Shows the signed-in user's profile page with avatar, nickname, level and examine text, plus rows
 * that each open a management or settings screen. Data moves through the injected MePresenter.
 * initEventAndData asks once for the whole profile, while onStart and onHiddenChanged ask again
 * for single fields. The presenter answers through the MeControl.View callbacks, which write
 * straight into the bound views, and the last reply to reach a view decides what it shows. Tapping
 * the avatar checks a stored examine flag and, when it is "0", opens a dialog that can lead to a
 * web page carrying the stored ID.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.MeControl;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.presenter.MePresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.AboutUsActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.AvailableBalanceActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.BindingPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.FeedbackActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ProductManageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.StoreManageActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.VerifyPhoneActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.utils.LogUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.IosDialog;

public class MeFragment extends BaseFragment<MePresenter> implements View.OnClickListener,MeControl.View {


    /**
     * These fields are filled by MeFragment_ViewBinding and set back to null by its unbind, so
     * they hold views only between those two calls.
     */
    @BindView(R.id.iv_me_photo)
    CircleImageView mIvMePhoto;
    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R.id.tv_me_level)
    TextView mTvMeLevel;
    @BindView(R.id.tv_me_leveL_manage)
    TextView mTvMeLeveLManage;
    @BindView(R.id.tv_shop_manage)
    TextView mTvShopManage;
    @BindView(R.id.iv_me_meoney_manage)
    TextView mIvMeMeoneyManage;
    @BindView(R.id.iv_me_pwd_chage)
    TextView mIvMePwdChage;
    @BindView(R.id.iv_me_phone_bind)
    TextView mIvMePhoneBind;
    @BindView(R.id.iv_me_feed_back)
    TextView mIvMeFeedBack;
    @BindView(R.id.iv_me_about_us)
    TextView mIvMeAboutUs;
    @BindView(R.id.tv_examine)
    TextView mTvExamine;

    @Override
    protected void initInject() {
        // The presenter calls made later in this fragment depend on mPresenter being available
        // after this injection.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that MeFragment_ViewBinding looks up, because each
        // lookup there is a required one.
        return R.layout.fragment_me;
    }

    @Override
    protected void initEventAndData() {
        // The avatar click goes to this fragment's own onClick rather than to onViewClicked,
        // because iv_me_photo is not in the @OnClick list.
        mIvMePhoto.setOnClickListener(this);
        // Requests the whole profile once, and getMyInfoSucceed handles the reply.
        mPresenter.getMyInfo();
    }

    /**
     * 用于碎片切换时，刷新界面
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible again, and then refreshes just the avatar
        // and the examine text. Nickname and level are refreshed only from onStart.
        if (!hidden){
            mPresenter.getAvatarUrl();
            mPresenter.getExamine();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each field is requested on its own and answered by its own setter below. On the first
        // start these requests and getMyInfo both write the same views.
        mPresenter.getAvatarUrl();
        mPresenter.getLevel();
        mPresenter.getNickName();
        mPresenter.getExamine();
    }

    public static MeFragment newInstance() {
        // The Bundle stays empty, and nothing in this class reads arguments from it.
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setNickName(String NickName) {
        mTvDetailName.setText(NickName);
    }

    @Override
    public void setAvatarUrl(String AvatarUrl) {
        GlideImageLoader.loadRound(getActivity(), SystemUtil.getImageUrl(AvatarUrl), mIvMePhoto);
    }

    @Override
    public void setLevel(int Level) {
        // Concatenation turns the int into text, so a level of 3 is shown as "3".
        mTvMeLevel.setText(Level + "");
    }

    @Override
    public void setExamine(String Examine) {
        mTvExamine.setText(Examine);
    }

    @Override
    public void getMyInfoSucceed(LoginBean.DataBean bean) {
        // A null bean leaves every view as it was.
        if (bean != null){
            mTvDetailName.setText(bean.getNickname());
            // The avatar path goes through SystemUtil.getImageUrl before loading, the same way it
            // does in setAvatarUrl.
            GlideImageLoader.loadRound(getActivity(), SystemUtil.getImageUrl(bean.getAvatar()), mIvMePhoto);
            mTvMeLevel.setText(bean.getLevel()+"");
        }
    }

    /**
     * Each listed id opens one activity from the host activity. iv_me_product_manage is handled
     * here even though it has no bound field.
     */
    @OnClick({R.id.tv_shop_manage, R.id.iv_me_meoney_manage, R.id.iv_me_pwd_chage, R.id.iv_me_phone_bind, R.id.iv_me_feed_back, R.id.iv_me_about_us,
            R.id.iv_me_product_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_manage:           //店铺管理
                Intent intentStore = new Intent(getActivity(), StoreManageActivity.class);
                getActivity().startActivity(intentStore);
                break;
            case R.id.iv_me_meoney_manage:      //财务管理
                LogUtil.e("财务管理");
                Intent intentALance = new Intent(getActivity(), AvailableBalanceActivity.class);
                getActivity().startActivity(intentALance);
                break;
            case R.id.iv_me_product_manage:     //产品管理
                LogUtil.e("产品管理");
                Intent intent = new Intent(getActivity(), ProductManageActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.iv_me_pwd_chage:          //修改密码
                LogUtil.e("修改密码");
                Intent intentChange = new Intent(getActivity(), VerifyPhoneActivity.class);
                int type = intentChange.getIntExtra(Constants.CHANGE_TYPE, Constants.CHANGE_PWD);
                getActivity().startActivity(intentChange);
                break;
            case R.id.iv_me_phone_bind:         //手机绑定
                LogUtil.e("手机绑定");
                Intent intentBind = new Intent(getActivity(), BindingPhoneActivity.class);
                getActivity().startActivity(intentBind);
                break;
            case R.id.iv_me_feed_back:          //意见反馈
                LogUtil.e("意见反馈");
                Intent intentFeed = new Intent(getActivity(), FeedbackActivity.class);
                getActivity().startActivity(intentFeed);
                break;
            case R.id.iv_me_about_us:           //关于我们
                LogUtil.e("关于我们");
                Intent intentAbout = new Intent(getActivity(), AboutUsActivity.class);
                getActivity().startActivity(intentAbout);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The flag is read from preferences on every tap, so the dialog follows whatever value was
        // stored most recently.
        String isExmine = App.getAppComponent().preferencesHelper().getIsExamine();
        // "0".equals also copes with a null flag. Any value other than "0" makes the tap do
        // nothing.
        if ("0".equals(isExmine)) {      //为审核状态，显示审核弹窗
            final IosDialog dialog = new IosDialog(getContext(), R.style.ios_dialog_style, R.layout.dialog_audit);
            dialog.show();
            ImageView iv_close = (ImageView)dialog.findViewById(R.id.iv_close);
            View  btn_audit = dialog.findViewById(R.id.btn_audit);
            // Touching outside the dialog does not close it; only the close icon or the audit
            // button does.
            dialog.setCanceledOnTouchOutside(false);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_audit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ID is read when the button is pressed, not when the dialog is built.
                    String ID = App.getAppComponent().preferencesHelper().getID();
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("step",5);
                    intent.putExtra("id",ID);
                    getActivity().startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
    }
}
