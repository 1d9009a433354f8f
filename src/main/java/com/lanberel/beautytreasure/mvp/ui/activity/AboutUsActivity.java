/*
 * Shows the installed app version, offers a support phone call, and checks the server for a newer
 * release. On start it asks the presenter to check for updates against the installed version name.
 * checkUpdateSucceed stores the result, sets the red mark and isUpdata, and opens the update
 * dialog when a newer release is found. Tapping the updates row reuses that stored result: it
 * reopens the dialog or shows a toast saying the app is already current. Confirming the dialog
 * opens the release link and, for a mandatory release, exits the app.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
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
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class AboutUsActivity extends BaseActivity<VersionPresenter> implements View.OnClickListener, VersionControl.View, ToolBar.OnFinishClickListener {

    @BindView(R.id.tv_version)
    TextView               mTvVersion;
    @BindView(R.id.rl_call)
    RelativeLayout         mRlCall;
    @BindView(R.id.tb)
    ToolBar                mTb;
    @BindView(R.id.tv_updates)
    TextView               mTvUpdates;
    @BindView(R.id.tv_new_version)
    TextView               mTvNewVersion;
    @BindView(R.id.tv_red_mark)
    TextView               mTvRedMark;
    @BindView(R.id.rl_updates)
    RelativeLayout         mRlUpdates;
    private String         mPhone;
    private VersionBean    mVersionBean;
    /**
     * True after a check decides an update is available. It stays false until the first check
     * result arrives, so an early tap on the updates row only shows the up-to-date toast.
     */
    private boolean        isUpdata = false;

    @Override
    protected void initEventAndData() {
        mTb.setListener(this);
        String verName = SystemUtil.getVerName();
        mTvVersion.setText("v" + verName);
        mRlCall.setOnClickListener(this);
        mPhone = "4000000000";
        mPresenter.checkUpdate(SystemUtil.getVerName());
    }

    @Override
    public void onClick(View view) {
        call(mPhone);
    }

    private void call(String phone) {
        // ACTION_DIAL only fills the number into the dialer, and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void checkUpdateSucceed(VersionBean versionBean) {
        mVersionBean = versionBean;
        String version = mVersionBean.getNo();
        // Any result of SystemUtil.compareVersion other than -1 counts as current. An empty or
        // null server version also takes the else branch and is treated as an update.
        if (!TextUtils.isEmpty(version) && -1 != SystemUtil.compareVersion(SystemUtil.getVerName(), version)) {
            mTvRedMark.setVisibility(View.GONE);
            isUpdata = false;
        } else {
            mTvRedMark.setVisibility(View.VISIBLE);
            isUpdata = true;
            update();
        }
        // The label is set in both branches, so it shows the server version even when no update is
        // offered.
        mTvNewVersion.setText("新版本: v" + version);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void update() {
        final IosDialog dialog = new IosDialog(this, R.style.ios_dialog_style, R.layout.dialog_ios_view);
        dialog.show();
        final TextView content = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
        final TextView title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        content.setText("美美发布新版本了,是否更新?");
        title.setText("温馨提示");
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView ok = (TextView) dialog.findViewById(R.id.ok);
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toUpdate();
                dialog.dismiss();
                dialog.cancel();
            }
        });
    }

    private void toUpdate() {
        // The link is opened only when present, but the mandatory check still runs without it. An
        // is_must of "1" ends the app after the browser intent is sent.
        if (mVersionBean != null) {
            Intent intent;

            if (mVersionBean.getLink() != null) {
                Uri uri = Uri.parse(mVersionBean.getLink());
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            if ("1".equals(mVersionBean.getIs_must())) {
                App.getInstance().exitApp();
            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick(R.id.rl_updates)
    public void onViewClicked() {
        if (isUpdata) {
            update();
        } else {
            ToastUtil.shortShow("当前版本已经是最新的啦");
        }
    }

    @Override
    public void checkLoginSuc(LoginBean loginBean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }
}
