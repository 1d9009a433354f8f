/*
 * Shows a marketing activity as an H5 page in a WebView and lets the user act on it from the
 * toolbar, a popup menu and several dialogs. initEventAndData reads the intent, sets up the
 * toolbar for the launch type, and builds the page URL from the host, the chosen path, the
 * activity id, the shop id and the copy flag. Presenter results come back through the
 * ATPreviewControl.View callbacks, which update fields such as mShow_status, mSharePosterBean and
 * the template lists. The share, poster and template dialogs all route their clicks through the
 * single onClick switch. The current page can be exported as a long image by drawing the WebView
 * into a bitmap, or by a base64 image that the page passes back through the JavaScript bridge.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.zalsabex.view.HRichEditorView;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.ATPreviewControl;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;
import com.lanberel.beautytreasure.mvp.model.http.api.JsPosterApi;
import com.lanberel.beautytreasure.mvp.presenter.ATPreviewPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.ATSelImgAdapter;
import com.lanberel.beautytreasure.utils.BitmapUtil;
import com.lanberel.beautytreasure.utils.FileUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览
 */
public class ATPreviewActivity extends BaseActivity<ATPreviewPresenter> implements View.OnClickListener, ATPreviewControl.View {
    @BindView(R.id.iv_title_finish)
    ImageView mIvTitleFinish;
    @BindView(R.id.tv_public_title)
    TextView mTvPublicTitle;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.view_flag)
    View mViewFlag;
    @BindView(R.id.at_web)
    WebView mAtWeb;
    @BindView(R.id.ll_button_group)
    LinearLayout mLlButtonGroup;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.ll_save_template)
    LinearLayout mLlSaveTemplate;
    @BindView(R.id.ll_sel_template)
    LinearLayout mLlSelTemplate;
    /**
     * Default id, but initIntent always overwrites it with the "activity_id" extra, so it becomes
     * null when the intent lacks that extra.
     */
    private String mActivity_id = "75";
    /**
     * Compared with the "url" extra to choose the page layout and toolbar behaviour; the page
     * without buttons also hides the save and select template group.
     */
    public static String NO_BUTTON_URL = "index/activity"; //无按钮的URL
    public static String BUTTON_URL = "index/activity_btn";  //有按钮的URL
    /**
     * Read from the intent's type slot rather than from an extra; screens opened from here get
     * their own mode through setType in the same way.
     */
    private String mType; //判断是新建扫描还是列表扫描过来
    private String mUrl; //URL
    private String mCopy = "1"; //复制时的读取的一个标记
    private IosDialog mShareDialog; //分享给好友的功能Dialog
    private String HTML_HOST = "https://app.shop.example/h5/"; //请求H5的host
    private String mShow_status; //显示隐藏
    private String mNotes_type;  //礼品卡还是充赠
    private PopupWindow mPopupWindow;
    private IosDialog mSharePosterDialog;
    /**
     * Poster image path from the last SharePosterBean; the poster dialog, the poster download and
     * both WeChat poster shares load it through SystemUtil.getImageUrl.
     */
    private String mPosterPath;
    /**
     * Holds the bitmap from the most recent WebView capture in screenShots; each export replaces
     * it.
     */
    private Bitmap mLongImage; //长图
    private SharePosterBean mSharePosterBean;
    private List<UserTemplateBean> mUserTemplateBeans; //小模板数据的数据
    /**
     * Kept so a tab index from the tab layout can be mapped back to the category id whose
     * templates are then requested.
     */
    private List<UserTenpType> mUserTenpTypes; //取一个H5传过来的类型(分类)
    private ATSelImgAdapter mAtSelImgAdapter;
    private CommonTabLayout mCmTabLayou;
    private RecyclerView mRvTlH;
    /**
     * Stays empty until a template is tapped in the picker, so saveTemplate and changeStyle send
     * an empty id if none was picked.
     */
    private String mTemplate_id = ""; //模板的Id
    /**
     * Base page URL without a template; selecting a template loads this URL plus TEMPLATE_ID and
     * the id, so the base itself is never changed.
     */
    private String mWebUrl = ""; //拼接的URL
    private ImageView mPosterBg;
    /**
     * Kept so onDestroy can dispose of a capture that is still pending when the screen closes.
     */
    private Disposable mLongImageDisposable;

    @Override
    public void initWindow() {
        // Calls the base setup first; the whole-document switch below must be set before the
        // WebView in this layout is created, which is why it sits in initWindow and not in
        // initEventAndData.
        super.initWindow();
        // On API 21 and above the WebView otherwise draws only its visible part, and screenShots
        // needs the whole page in its bitmap.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    protected void initEventAndData() {
        // The intent must be read first because initToolbar and both URL branches below depend on
        // mType and mUrl.
        initIntent();
        initToolbar();
        initHtmlHost();
        initJsEnable();
        // When the "url" extra matches neither path, mWebUrl stays empty, the template buttons get
        // no listeners and an empty URL is loaded.
        if (NO_BUTTON_URL.equals(mUrl)) {
            // The URL is built as host + path + activity_id + shop_id + "&copy=" + flag. mCopy
            // stays "1" unless the intent supplies a non-empty "copy" extra.
            mWebUrl = HTML_HOST + NO_BUTTON_URL + "?activity_id=" + mActivity_id + "&shop_id=" + App.getAppComponent().getDataManager().getID() + COPY_ID + mCopy;
            initButtonView(false);
        } else if (BUTTON_URL.equals(mUrl)) {
            mWebUrl = HTML_HOST + BUTTON_URL + "?activity_id=" + mActivity_id + "&shop_id=" + App.getAppComponent().getDataManager().getID() + COPY_ID + mCopy;
            initButtonView(true);
        }
        mAtWeb.loadUrl(mWebUrl);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true, 0.2f).statusBarView(mViewFlag).init();
    }

    private void initHtmlHost() {
    }

    private void initJsEnable() {
        // 设置js 监听
        final JsPosterApi api = new JsPosterApi(this);
        api.setJsPosterListenter(jsPosterListener);
        mAtWeb.getSettings().setJavaScriptEnabled(true);
        // Wide viewport with overview mode makes the page lay out at its own width and then zoom
        // out to fit the screen.
        mAtWeb.getSettings().setUseWideViewPort(true);
        mAtWeb.getSettings().setLoadWithOverviewMode(true);
        mAtWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mAtWeb.getSettings().setJavaScriptEnabled(true);
        mAtWeb.addJavascriptInterface(api, "mmtcAppSdk");
    }

    private void initIntent() {
        Intent intent = getIntent();
        mActivity_id = intent.getStringExtra("activity_id");
        mType = intent.getType();
        mUrl = intent.getStringExtra("url");
        // An empty or missing "copy" extra leaves mCopy at "1", so the URL always carries a copy
        // value.
        String copy = intent.getStringExtra("copy");
        if (!TextUtils.isEmpty(copy)) {
            mCopy = copy;
        }
        mShow_status = intent.getStringExtra("show_status");
        mNotes_type = intent.getStringExtra("notes_type");
    }

    @Override
    public void showErrorMsg(String message) {
        // Empty messages are dropped, so a failure with no text shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.shortShow(message, 1);
        }
    }

    /**
     * 有无按钮的view
     *
     * @param isShow
     */
    private void initButtonView(boolean isShow) {
        // The save and select template listeners are set even when the group is hidden, so they
        // are harmless on the page without buttons.
        mLlButtonGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mLlSaveTemplate.setOnClickListener(this);
        mLlSelTemplate.setOnClickListener(this);
    }

    private void initToolbar() {
        mTvPublicTitle.setText("预览");
        mTvTitleRight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        mTvTitleRight.setEnabled(true);
        // The right title and the complete button depend on mType: "0" publishes, "1" and "2"
        // either show the complete button (page without buttons) or a next step, and "3" opens the
        // operate menu; any other value keeps the layout defaults.
        if (!TextUtils.isEmpty(mType)) {
            switch (mType) {
                case "0":
                    mTvTitleRight.setText("完成");
                    mBtnComplete.setVisibility(View.GONE);
                    break;
                case "1":
                case "2":
                    if (NO_BUTTON_URL.equals(mUrl)) {
                        mTvTitleRight.setVisibility(View.GONE);
                        mBtnComplete.setVisibility(View.VISIBLE);
                    } else {
                        mTvTitleRight.setVisibility(View.VISIBLE);
                        mTvTitleRight.setText("下一步");
                        mBtnComplete.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                    mTvTitleRight.setText("操作");
                    mBtnComplete.setVisibility(View.GONE);
                    popwIsShow = true;
                    break;
            }
        }
    }


    /**
     * 点击右上角显示的弹窗
     */
    private boolean popwIsShow = false;

    /**
     * A new PopupWindow is built on each call and made focusable, so it takes touch focus and can
     * be closed by touching outside it.
     */
    private void showPopw() {
        View popwView = LayoutInflater.from(this).inflate(R.layout.view_popw_operate, null);
        mPopupWindow = new PopupWindow(popwView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popwView);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(mTvTitleRight);
        }
        TextView tvStatistics = popwView.findViewById(R.id.tv_popw_statistics); //统计
        TextView tvShare = popwView.findViewById(R.id.tv_popw_share); //分享
        TextView tvVisible = popwView.findViewById(R.id.tv_popw_visible); //显示
        TextView tvGone = popwView.findViewById(R.id.tv_popw_gone); //隐藏
        TextView tvEdit = popwView.findViewById(R.id.tv_popw_edit); //编辑
        TextView tvDel = popwView.findViewById(R.id.tv_popw_del); //删除
        // With status "1" only the show item stays active and hide is greyed; with any other
        // non-empty status it is the reverse; with an empty status both stay active.
        if (!TextUtils.isEmpty(mShow_status)) {
            if ("1".equals(mShow_status)) {
                tvVisible.setEnabled(true);
                tvGone.setEnabled(false);
                tvGone.setTextColor(Color.parseColor("#999999"));
            } else {
                tvVisible.setEnabled(false);
                tvVisible.setTextColor(Color.parseColor("#999999"));
                tvGone.setEnabled(true);
            }
        }
        // Notes types "2" and "0" both disable sharing; other values, or none, leave share active.
        if (!TextUtils.isEmpty(mNotes_type)) {
            if ("2".equals(mNotes_type)) {  //充赠
                tvShare.setEnabled(false);
                tvShare.setTextColor(Color.parseColor("#999999"));
            } else if ("0".equals(mNotes_type)) { //礼品卡
                tvShare.setEnabled(false);
                tvShare.setTextColor(Color.parseColor("#999999"));
            }
        }
        tvStatistics.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvVisible.setOnClickListener(this);
        tvGone.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        // A view keeps one click listener, so this listener replaces the onClick one set just
        // above for the statistics item and dismisses the popup itself.
        tvStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ATPreviewActivity.this, ATCountActivity.class);
                intent.putExtra("activity_id", mActivity_id);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
    }


    public void onBack(View view) {
        finish();
    }

    /**
     * Does nothing when mType is empty or not "0" to "3"; types "1" and "2" go on to
     * ATNewCreateActivity in mode "1", while list mode "3" opens it in mode "3".
     */
    public void onSubmit(View view) {
        if (!TextUtils.isEmpty(mType)) {
            switch (mType) {
                case "0":
                    completeRight();
                    break;
                case "1":
                case "2": //新建和复制一致
                    Intent intent = new Intent(ATPreviewActivity.this, ATNewCreateActivity.class);
                    intent.putExtra("activity_id", mActivity_id);
                    intent.setType("1");
                    startActivity(intent);
                    break;
                case "3": //列表过来
                    // For list mode the page without buttons offers the operate popup, and the
                    // page with buttons continues to the create screen instead.
                    if (NO_BUTTON_URL.equals(mUrl)) {
                        //显示popw
                        showPopw();
                    } else { //需要点击下一步
                        Intent activityNew = new Intent(ATPreviewActivity.this, ATNewCreateActivity.class);
                        activityNew.putExtra("activity_id", mActivity_id);
                        activityNew.setType("3");
                        startActivity(activityNew);
                    }
                    break;
            }
        }
    }

    /**
     * 点击完成进行发布操作
     */
    private void completeRight() {
        //点击完成调用
        mPresenter.activityFinish(mActivity_id);
    }

    /**
     * Opens the editor in mode "1"; the popup's edit item uses mode "2" for the same screen.
     */
    public void complete(View view) {
        goToEdit("1");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void changeStyleSuc(Object object) {

    }

    @Override
    public void setHideResult(Object object) {
        // A null result means the call did not succeed, so mShow_status stays as it was.
        if (object != null) {
            ToastUtil.shortShow("设置成功", 0);
            // Flips the local state so the next popup greys the other item: "0" becomes "1", and
            // "1", null or any other value becomes "0".
            if ("0".equals(mShow_status)) {
                mShow_status = "1";
            } else {
                mShow_status = "0";
            }
        }
    }

    @Override
    public void activityFinishSuc(Object object) {
        if (object != null) {
            ToastUtil.shortShow("发布成功", 0);
            // Opens the template manager without finishing this screen, so back returns here.
            startActivity(new Intent(this, ActivityTemplateManagerActivity.class));
        }
    }

    @Override
    public void delSuc(Object object) {
        if (object != null) {
            finish();
        }
    }

    @Override
    public void getPosterSuc(SharePosterBean sharePosterBean) {
        // The bean must be stored before goToShare, because the WeChat web and mini program
        // actions in onClick read it.
        if (sharePosterBean != null) {
            this.mSharePosterBean = sharePosterBean;
            mPosterPath = sharePosterBean.getPoster();
            goToShare();
        } else {
            ToastUtil.shortShow("获取分享类容失败", 1);
        }
    }

    /**
     * 分享给朋友Dialog
     */
    private void goToShare() {
        // The share dialog is built and wired once and then reused; later calls only show it
        // again, so its listeners are never set twice.
        if (mShareDialog == null) {
            mShareDialog = new IosDialog(this, R.layout.dialog_poster_share_button, true, true);
            mShareDialog.show();
            LinearLayout shareWxLl = (LinearLayout) mShareDialog.findViewById(R.id.ll_wx_zoom); //微信好友
            LinearLayout shareWxZoonMini = (LinearLayout) mShareDialog.findViewById(R.id.ll_wx);//微信分享小程序
            LinearLayout shareLongImg = (LinearLayout) mShareDialog.findViewById(R.id.ll_long_img); //生成长图
            LinearLayout ll_poster = (LinearLayout) mShareDialog.findViewById(R.id.ll_poster); //生成海报
            TextView btnCancel = (TextView) mShareDialog.findViewById(R.id.tv_btn_cancel); //取消
            shareWxLl.setOnClickListener(this);
            shareWxZoonMini.setOnClickListener(this);
            shareLongImg.setOnClickListener(this);
            ll_poster.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
        } else if (!mShareDialog.isShowing()) {
            mShareDialog.show();
        }
    }

    @Override
    public void getStylenSuc(List<UserTemplateBean> data) {
        // Ignored when the picker has not been built yet or the list is empty, which keeps the
        // previous templates on screen.
        if (mAtSelImgAdapter != null && data != null && data.size() > 0) {
            mUserTemplateBeans.clear();
            mUserTemplateBeans.addAll(data);
            mAtSelImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBaxkTypeSuc(List<UserTenpType> data) {
        // mCmTabLayou exists only after showBottomTemplate has run; a result that arrives earlier
        // is dropped.
        if (mCmTabLayou != null) {
            if (data != null && data.size() > 0) {
                mUserTenpTypes = data;
                ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    customTabEntities.add(new TabEntity(data.get(i).getTitle(), 0, 0));
                }
                mCmTabLayou.setTabData(customTabEntities);
                mCmTabLayou.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Tab positions match indexes in mUserTenpTypes because the tabs were
                        // built from the same list in the same order.
                        getStylen(mUserTenpTypes.get(position).getId());
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
                // Loads templates for the first category at once, because setting tab data does
                // not fire onTabSelect.
                getStylen(mUserTenpTypes.get(0).getId());
            }
        }
    }

    private void getStylen(String id) {
        mPresenter.getStylen(id);
    }

    @Override
    public void saveTemplateSuc(Object result) {
        if (result != null) {
            ToastUtil.shortShow("模板保存成功", 0);
        }
    }

    /**
     * 显示分享海报
     */
    private void showSharePosterDialog() {
        // A new dialog is made on every call, so mSharePosterDialog always refers to the latest
        // one.
        mSharePosterDialog = new IosDialog(this, R.layout.dialog_share, true);
        mSharePosterDialog.show();
        mPosterBg = (ImageView) mSharePosterDialog.findViewById(R.id.iv_dialog_card_bg);
        ImageView ivBtnQq = (ImageView) mSharePosterDialog.findViewById(R.id.iv_btn_qq);
        ivBtnQq.setImageResource(R.drawable.icon_wx_zoon);
        ImageView ivWx = (ImageView) mSharePosterDialog.findViewById(R.id.iv_btn_wx);
        ImageView ivClose = (ImageView) mSharePosterDialog.findViewById(R.id.iv_close);
        ImageView ivDownload = (ImageView) mSharePosterDialog.findViewById(R.id.iv_btn_download);
        final RelativeLayout reShare = (RelativeLayout) mSharePosterDialog.findViewById(R.id.rl_share);
        RequestOptions options = new RequestOptions();
        // A timestamp signature gives Glide a new cache key on each call, so the poster is loaded
        // again rather than taken from cache.
        options.signature(new ObjectKey(System.currentTimeMillis()));
        Glide.with(this)
                .load(SystemUtil.getImageUrl(mPosterPath))
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The share row stays hidden until the poster has loaded, so the share
                        // buttons only appear once there is an image.
                        reShare.setVisibility(View.VISIBLE);
                        mPosterBg.setImageDrawable(resource);
                    }

                });

        ivBtnQq.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        ivDownload.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Replaces the onClick listener set just above for the close button, so closing only
        // dismisses this dialog.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSharePosterDialog.dismiss();
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Every click from the share dialog, the poster dialog, the template buttons and the popup
        // menu lands here; each case first closes the dialog or popup it came from.
        switch (v.getId()) {
            case R.id.ll_wx_zoom: //分享微信好友
                shareDismiss();
                shareWXWeb(mSharePosterBean);
                break;
            case R.id.tv_btn_cancel: //取消
                shareDismiss();
                break;
            case R.id.ll_wx: //微信小程序分享
                shareDismiss();
                goToShareMini();
                break;
            // Despite its id this button was given the WeChat moments icon in
            // showSharePosterDialog and shares the poster to WeChat moments.
            case R.id.iv_btn_qq:
                sharePosterDismiss();
                shareType(Constants.WX_PACKAGE, SHARE_MEDIA.WEIXIN_CIRCLE, mPosterPath);
                break;
            case R.id.ll_long_img:
                shareDismiss();
                // The capture is subscribed on the main thread, which also touches the WebView;
                // the loading dialog shown next is dismissed by the capture's consumer.
                screenShots();
                if (mLoadingDialog != null) {
                    mLoadingDialog.show();
                }
                break;
            case R.id.iv_btn_wx:
                sharePosterDismiss();
                shareType(Constants.WX_PACKAGE, SHARE_MEDIA.WEIXIN, mPosterPath);
                break;
            case R.id.iv_btn_download: //图片下载
                sharePosterDismiss();
                loadImage();
                break;
            case R.id.ll_poster:
                shareDismiss();
                showSharePosterDialog();
                break;
            case R.id.ll_save_template: //保存模板
                // Saves with whatever mTemplate_id holds, which is empty until a template has been
                // picked.
                mPresenter.saveTemplate(mActivity_id, mTemplate_id);
                break;
            case R.id.ll_sel_template: //选择模板
                showBottomTemplate();
                break;
            case R.id.tv_popw_statistics:
                popwDismiss();
                goToStatiscal();
                break;
            case R.id.tv_popw_share:
                popwDismiss();
                // The poster data arrives in getPosterSuc, which then opens the share dialog.
                mPresenter.sharePoster(mActivity_id);
                break;
            case R.id.tv_popw_visible:
                popwDismiss();
                // "0" asks to show the activity, and setHideResult flips mShow_status once the
                // presenter reports success.
                setDisplay("0");
                break;
            case R.id.tv_popw_gone:
                setDisplay("1");
                popwDismiss();
                break;
            case R.id.tv_popw_edit:
                popwDismiss();
                goToEdit("2");
                break;
            case R.id.tv_popw_del:
                popwDismiss();
                goToDel();
                break;
        }
    }

    /**
     * 选择模板
     */
    private void showBottomTemplate() {
        final IosDialog selTlDialog = new IosDialog(this, R.layout.dialog_at_private_buttom, true, true);
        selTlDialog.show();
        // Touching outside does not close the picker; it closes only through its submit button.
        selTlDialog.setCanceledOnTouchOutside(false);
        mCmTabLayou = (CommonTabLayout) selTlDialog.findViewById(R.id.common_tab);
        mRvTlH = (RecyclerView) selTlDialog.findViewById(R.id.recy_view_h);
        TextView tvAddTemplate = (TextView) selTlDialog.findViewById(R.id.tv_btn_submit);


        tvAddTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换风格
                mPresenter.changeStyle(mActivity_id, mTemplate_id);
                selTlDialog.dismiss();
                selTlDialog.cancel();
            }
        });
        //初始化Tab
        mPresenter.getBackType();
        initImgList();
    }

    /**
     * 初始化下面RecyclerView
     */
    private void initImgList() {
        // A new list and adapter are made for each picker, and getStylenSuc refills this list in
        // place so the adapter sees the change.
        mUserTemplateBeans = new ArrayList<>();
        mRvTlH.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAtSelImgAdapter = new ATSelImgAdapter(R.layout.adapter_at_selimg, mUserTemplateBeans);
        mRvTlH.setAdapter(mAtSelImgAdapter);
        mAtSelImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAtSelImgAdapter.setCheckedPosition(position);
                // Selecting a template also previews it, e.g. a base URL ending in "&copy=1" with
                // id "12" loads the same URL plus "&template_id=12".
                mTemplate_id = mUserTemplateBeans.get(position).getId();
                mAtWeb.loadUrl(mWebUrl+TEMPLATE_ID+mTemplate_id);
            }
        });

    }

    public static String COPY_ID = "&copy=";
    public static String TEMPLATE_ID = "&template_id=";

    /**
     * 生成长图
     */
    private void screenShots() {
        // Measuring with UNSPECIFIED in both directions gives the WebView its full content size
        // instead of the screen size, and layout then applies it.
        mAtWeb.measure(View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        mAtWeb.layout(0, 0, mAtWeb.getMeasuredWidth(),
                mAtWeb.getMeasuredHeight());
        mAtWeb.setDrawingCacheEnabled(true);
        mAtWeb.buildDrawingCache();
        mLongImageDisposable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                // The bitmap takes the full measured size, so a very long page needs a large
                // ARGB_8888 buffer of four bytes per pixel.
                mLongImage = Bitmap.createBitmap(mAtWeb.getMeasuredWidth(),
                        mAtWeb.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mLongImage);
                Paint paint = new Paint();
                canvas.drawBitmap(mLongImage, 0, mAtWeb.getMeasuredHeight(),
                        paint);
                mAtWeb.draw(canvas);
                // The file name starts with the current time in milliseconds, so repeated exports
                // do not reuse a name.
                boolean success = FileUtil.saveImageToGallery(mContext,
                        mLongImage, System.currentTimeMillis() + "poster.jpeg");

                emitter.onNext(success);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // A failed export ends like an unsuccessful one.
                .onErrorReturnItem(false)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean whether) throws Exception {
                        // Whatever the result, the drawing cache is released and a new layout is
                        // requested so the WebView returns from the full-page size to its normal
                        // bounds.
                        mAtWeb.setDrawingCacheEnabled(false);
                        mAtWeb.destroyDrawingCache();
                        mAtWeb.requestLayout();
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        if (whether) {
                            ToastUtil.shortShow("导出成功，请在相册中查看", 0);
                        } else {
                            ToastUtil.shortShow("导出长图失败,请重试", 1);

                        }
                    }
                });

    }

    /**
     * 小程序分享
     */
    private void goToShareMini() {
        // mSharePosterBean must already be set by getPosterSuc; the loaded image is turned into
        // bytes and passed with the mini program path, page URL and name.
        Glide.with(mContext).asBitmap()
                .load(SystemUtil.getImageUrl(mSharePosterBean.getImg()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // When no bitmap is delivered nothing is shared and no message is shown.
                        if (resource != null) {
                            shareWxMini(mSharePosterBean.getMini(), mSharePosterBean.getUrl(),
                                    mSharePosterBean.getName(), BitmapUtil.getBytesByBitmap(resource));
                        }
                    }
                });
    }

    /**
     * 分享下载图片
     */
    private void loadImage() {
        Glide.with(mContext)
                .asBitmap()
                .load(SystemUtil.getImageUrl(mPosterPath))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (null != resource) {
                            // Always saves under the same name "poster.jpeg"; the poster dialog
                            // closes only when saving succeeded, so the user can try again after a
                            // failure.
                            if (FileUtil.saveImageToGallery(mContext, resource, "poster.jpeg")) {
                                ToastUtil.show("下载成功,请到相册查看", Toast.LENGTH_SHORT);
                                if (mSharePosterDialog != null) {
                                    mSharePosterDialog.dismiss();
                                }
                            } else {
                                ToastUtil.show("下载失败，点击重试", Toast.LENGTH_LONG);
                            }

                        }
                    }
                });
    }


    /**
     * 删除
     */
    private void goToDel() {
        showDelDialog();
    }

    private void showDelDialog() {
        final IosDialog dialog = new IosDialog(this, R.style.ios_dialog_style, R.layout.dialog_ios_view);
        dialog.show();
        TextView tvDlgMsg = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
        tvDlgMsg.setText("是否删除当前活动?");
        tvTitle.setText("温馨提示");
        TextView btnCancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView btnOk = (TextView) dialog.findViewById(R.id.ok);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter reports back in delSuc, which closes this screen only for a
                // non-null result.
                mPresenter.del(mActivity_id);
                dialog.dismiss();
                dialog.cancel();
            }
        });
    }

    private void goToEdit(String type) {//编辑
        // Opens the editor for the same activity with the given mode in its type slot and closes
        // this preview, so back does not return here.
        Intent intent = new Intent(ATPreviewActivity.this, HRichEditorView.class);
        intent.putExtra("activity_id", mActivity_id);
        intent.setType(type);
        startActivity(intent);
        finish();
    }

    /**
     * 统计
     */
    private void goToStatiscal() {
        Intent intent = new Intent(ATPreviewActivity.this, ATCountActivity.class);
        intent.putExtra("activity_id", mActivity_id);
        startActivity(intent);
    }


    /**
     * 显示隐藏
     *
     * @param display 0为显示1为隐藏
     */
    public void setDisplay(String display) {
        // Nothing is sent when the activity id is empty or missing.
        if (!TextUtils.isEmpty(mActivity_id)) {
            mPresenter.setHide(mActivity_id, display);
        }
    }


    private void popwDismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void shareDismiss() {
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        }
    }

    private void sharePosterDismiss() {
        if (mSharePosterDialog != null && mSharePosterDialog.isShowing()) {
            mSharePosterDialog.dismiss();
        }
    }

    private JsPosterApi.JsPosterListenter jsPosterListener = new JsPosterApi.JsPosterListenter() {
        @Override
        public void callback(String json) {
            try {
                JSONObject jsONObject = new JSONObject(json);
                // Only status "1" carries an image, a base64 string in the "url" field; a missing
                // key throws JSONException, which is printed, and finally always closes the
                // loading dialog.
                if ("1".equals(jsONObject.getString("status"))) {
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(jsONObject.getString("url"));
                    disLoadIngDialog();
                    if (saveLongImg(bitmap)) {
                        ToastUtil.shortShow("导出成功，请在相册中查看", 0);
                    } else {
                        ToastUtil.shortShow("导出长图失败,请重试", 1);
                    }
                } else {
                    ToastUtil.shortShow("导出长图失败,请重试", 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                disLoadIngDialog();
            }
        }
    };

    private boolean saveLongImg(Bitmap bitmap) {
        // Tries to save once and, on failure, one more time under a new timestamped name,
        // returning the result of the second attempt.
        if (!saveImg(bitmap)) {
            return saveImg(bitmap);
        }
        return true;
    }

    private boolean saveImg(Bitmap b) {
        return FileUtil.saveImageToGallery(
                mContext, b, System.currentTimeMillis() + "_poster.jpeg");
    }

    private void clearMatches() {
        if (mAtWeb != null) {
            mAtWeb.clearMatches();
        }
        hideSoftInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the capture stops its consumer from touching the WebView after it has been
        // destroyed below.
        if (mLongImageDisposable != null) {
            mLongImageDisposable.dispose();
            mLongImageDisposable = null;
        }
        if (mShareDialog != null) {
            mShareDialog.dismiss();
            mShareDialog = null;
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        if (mSharePosterDialog != null) {
            mSharePosterDialog.dismiss();
            mSharePosterDialog = null;
        }
        clearMatches();
        // Child views are removed before destroy, and the field is cleared so later code checking
        // mAtWeb for null skips it.
        if (mAtWeb != null) {
            mAtWeb.removeAllViews();
            mAtWeb.destroy();
            mAtWeb = null;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_at_preview;
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
