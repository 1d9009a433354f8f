/*
 * Hosts an X5-based DSBridge web view that loads one of the app's HTML pages, chosen by the "step"
 * intent extra, and serves as the native side of that page's JavaScript bridge. Bridge calls reach
 * this activity through the OnProjectDetailListener methods; several of them store the
 * CompletionHandler in a field so that a later native result can be returned to the page. Those
 * results include a payment state, a location posted on RxBus and an uploaded image path. Toolbar
 * taps first ask the page for its environment value, then either call page handlers ("router",
 * "navBar", "navLeftBtn") or fall back to native back navigation. Image input runs a permission
 * request, then the camera, gallery or system chooser, then uCrop, then a Qiniu upload, then the
 * handler reply. Presenter callbacks from PayControl.View drive WeChat payment and the share and
 * poster dialogs.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.RxBus;
import com.lanberel.beautytreasure.mvp.contract.PayControl;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean;
import com.lanberel.beautytreasure.mvp.model.http.api.JsApi;
import com.lanberel.beautytreasure.mvp.presenter.PayPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.AddCardActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.CustomerDetailActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterBrowseActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.SelecteLocationActivity;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnProjectDetailListener;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity;
import com.lanberel.beautytreasure.utils.BitmapUtil;
import com.lanberel.beautytreasure.utils.FileUtil;
import com.lanberel.beautytreasure.utils.QiNiuImagePath;
import com.lanberel.beautytreasure.utils.QiNiuUtils;
import com.lanberel.beautytreasure.utils.RxTimerUtil;
import com.lanberel.beautytreasure.utils.ShareDialogUtils;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.utils.WXPayUtils;
import com.lanberel.beautytreasure.weigth.ActionSheetDialog;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * The View.OnClickListener implementation serves only the share and poster dialog buttons. Toolbar
 * taps come in through OnFinishClickListener, and bridge calls come in through
 * OnProjectDetailListener.
 */
public class WebViewActivity extends BaseActivity<PayPresenter> implements View.OnClickListener, PayControl.View, OnProjectDetailListener ,ToolBar.OnFinishClickListener {

    @BindView(R.id.toolbar)
    ToolBar mToolbar;
    @BindView(R.id.web_view)
    DWebView mDWebView;
    @BindView(R.id.pbar)
    ProgressBar mPbar;

    private String TAG = WebViewActivity.class.getSimpleName();

    /**
     * Full address built by initUrl and loaded once when the activity starts.
     */
    private String mUrl;

    /**
     * Page selector read from the intent. initUrl uses it to build the route, and onLoadResource
     * uses it again (values 7, 8, 9, 12 and 13) to pick the toolbar's right-hand button.
     */
    private int mStep;
    /**
     * Set only for step 12, and sent back as the "id" query in posterEdit.
     */
    private String mPosterID;
    /**
     * Starts as the "customer_id" extra for step 13. It is overwritten from the "id" URL parameter
     * whenever a client_details page loads, and editorClient embeds it in its route.
     */
    private String mClietId;

    private WebSettings mSettings;
    private JsApi mJsApi;
    /**
     * Pending multi-file callback from onShowFileChooser. onActivityResult completes it exactly
     * once and then clears it, either with the picked Uri or with null on cancel.
     */
    public ValueCallback<Uri[]> uploadFiles;
    /**
     * Single-Uri variant of the pending file callback, set by the openFileChooser overloads and
     * cleared the same way.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Last URL reported by onPageFinished or onLoadResource. It drives right-button routing and
     * back handling, and starts empty so the contains checks never see null before the first load.
     */
    private String mCurrentUrl = "";

    private boolean mIsWebOnClick = true;

    private IosDialog mDialog;
    private String mId;
    /**
     * HTML host from the data manager; webLeftFinish only hands the back action to the page when
     * the current URL contains it.
     */
    private String mHostUrl;

    private static final int FILECHOOSER_RESULTCODE = 2;
    /**
     * Held from onShopTopay until setWebPayState replies; pay results are forwarded only while
     * this is non-null.
     */
    private CompletionHandler<String> mPayHandler;
    /**
     * Held from onOpenLocation. Every JSONObject later posted on RxBus is sent to it, and it is
     * not cleared after the first reply.
     */
    private CompletionHandler<String> mHandler;
    /**
     * Held from onChooseImage and answered with {"img": path} once an upload finishes, either in
     * updateSucceed or in handleCropResult.
     */
    private CompletionHandler<String> mImgHandler;
    private ImmersionBar mImmersionBar;
    /**
     * Reset at every page start and set on any load error. While it is true, the back key and
     * onBack close the activity instead of navigating the page.
     */
    private boolean isWebError = false;
    /**
     * Raw options object from onChooseImage; startCropActivity parses its "aspectRatio" for the
     * crop frame.
     */
    private Object mMsgType;
    /**
     * Multi-select state of the client_getClient page: -1 unset, 1 shows "多选", 2 shows "确定".
     * quickGuideClient toggles it between 1 and 2, and loading client_addClient resets it to -1.
     */
    private int isMultiSelect = -1;
    private IWXAPI api;
    /**
     * Aspect ratio text such as "3:4", split on ":" by advancedConfig; it keeps its last value
     * between picks.
     */
    private String mImgRatio;
    private Uri mDestinationUri;
    private IosDialog mSetTagDialog;
    /**
     * Share image path from getCardShareImageSucceed. It is turned into a URL by
     * SystemUtil.getImageUrl in both showShareDialog and loadimage.
     */
    private String mImagePath;
    private IosDialog mCardDetailDialog;
    /**
     * Bitmap shown in the share dialog; the WeChat button does nothing until Glide has delivered
     * it.
     */
    private Bitmap mResource;
    /**
     * Chosen by the page in onShareAppMessage and read by the two share-image callbacks. It
     * defaults to "all", which shows the share dialog.
     */
    private String shareMode = "all";
    /**
     * Set by the share dialog buttons. It decides whether a loaded bitmap goes to QQ or is saved
     * to the gallery, both in loadimage and in the long-press save.
     */
    private boolean isShareQQ = false;
	private IosDialog mPosterDialog;
    /**
     * Poster decoded from base64 in onSaveImageToPhotosAlbum; the poster dialog's WeChat and QQ
     * buttons share this same bitmap.
     */
    private Bitmap mPosterBitmap;
    private QiNiuUtils mQiNiuUtils;
    private static final int CLIENT = 1;
    private static final int MERCHANT = 2;
    /**
     * Requested together by selectImage; RxPermissions emits a single true only when every one of
     * them is granted.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Fixed path on external storage. Each goToPhoto capture overwrites it, and the TAKE_PHOTO
     * result crops from it.
     */
    private String mTempPhotoPath;
    /**
     * Timestamped path written by createCameraIntent. onActivityResult reads it back when a
     * chooser capture returns no data.
     */
    private String mCameraFilePath;
    /**
     * Taken from the page's "isDisabled" flag in onSetNavigation. While it is true, onFinishClick
     * skips the page-aware handling and always runs native onBack.
     */
    private boolean mIsDisabled;

    @Override
    protected void initEventAndData() {
        // Read before any page loads, because webLeftFinish compares URLs against it.
        mHostUrl = App.getAppComponent().getDataManager().getHtmlHost();
        initView();
        mToolbar.setListener(this);
        // Cache-directory file Uri kept in mDestinationUri; startCrop writes its own output file.
        mDestinationUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
        // Bridge object, web clients and WeChat API must exist before initUrl loads the first
        // page, so that the page's early callbacks and bridge calls find them.
        initListener();
        initUrl();
    }

    /**
     * Falls back to findViewById for any view the ButterKnife binding left null.
     */
    private void initView() {
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.toolbar);
        }
        if (mDWebView == null) {
            mDWebView = findViewById(R.id.web_view);
        }
        if (mPbar==null){
            mPbar = findViewById(R.id.pbar);
        }
    }

    /***
     * 延时检查支付状态并通知网页
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Fires once, one second after each onStart. The pay state stored by the payment flow has
        // then had time to be written before it is read.
        RxTimerUtil.timer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // Pay state is forwarded only when Constants.WEB_COOKIE equals 3; a stored state
                // of 0 also records "1" through putIsExamine.
                if (Constants.WEB_COOKIE == 3) {
                    int payState = App.getAppComponent().preferencesHelper().getPayState();
                    if (payState == 0) {
                        App.getAppComponent().preferencesHelper().putIsExamine("1");
                    }
                    setWebPayState(payState);
                }
            }
        });
		// Mode 0 only requests the storage and camera permissions, so nothing opens when they are
		// granted. A denial shows the camera-permission dialog.
		selectImage(0);
    }

    private void initEnvironment() {
        // Sets the page global mmtc_environment to 2 right after the load is issued; the returned
        // value is only logged.
        mDWebView.evaluateJavascript("javascript:mmtc_environment=2", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("evaluateJavascript", value);
            }
        });
		// The Qiniu uploader must exist before handleCropResult runs, because that method uses it
		// without a null check.
		initQN();
    }
	
	private void initQN() {
		mQiNiuUtils = new QiNiuUtils();
	}

    /**
     * 告诉WEB支付结果
     */
    private void setWebPayState(int i) {
        // Maps the stored pay state to a page status: 0 becomes {"status":21}, and any other value
        // becomes {"status":0}. The reply is sent only if a pay request is pending.
        try {
            int status = 0;
            if (i == 0) {
                status = 21;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            if (mPayHandler != null) {
                mPayHandler.complete(jsonObject.toString());
            }
            Log.e("jsonObject", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The page is not rebuilt here, so initUrl keeps reading the intent that first started the
        // activity.
        super.onNewIntent(intent);
    }

    /**
     * Builds Constants.HTML_HOST plus a route chosen by mStep. For example, step 1 with id "42"
     * yields HTML_HOST + "merchant_addShop?id=42". A missing extra is appended by StringBuffer as
     * the text "null".
     */
    private void initUrl() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(Constants.HTML_HOST);
        Intent intent = getIntent();
        mStep = intent.getIntExtra("step", 0);
        String stringExtra = null;
        switch (mStep) {
            case 0:
                initTBarWhite();
                buffer.append("merchants_settled");
                break;
            case 1:
                stringExtra = intent.getStringExtra("id");
                buffer.append("merchant_addShop?id=");
                buffer.append(stringExtra);
                initTBarWhite();
                break;
            case 2:
                stringExtra = intent.getStringExtra("id");
                buffer.append("merchant_attestinfo?id=");
                buffer.append(stringExtra);
                initTBarWhite();
                break;
            case 3:
            // Steps 3 and 4 open the same schedule page.
            case 4:
                stringExtra = intent.getStringExtra("id");
                buffer.append("merchant_schedule?id=");
                buffer.append(stringExtra);
                initTBarWhite();
                break;
            case 5:
                stringExtra = intent.getStringExtra("id");
                buffer.append("merchant_oldReview?id=");
                buffer.append(stringExtra);
                initTBarWhite();
                break;
            case 6:
                stringExtra = intent.getStringExtra("type");
                buffer.append("results_index?type=");
                buffer.append(stringExtra);
                initTBarWhite();
                break;
            case 7:
                buffer.append("product_index");
                mToolbar.setRightTextColor(R.color.colorPrimaryDark);
                initTBarWhite();
                break;
            case 8:
                buffer.append("staff");
                initTBarWhite();
                break;
            case 9:
                mToolbar.setRitghtBtnBg(R.drawable.add_user);
                initTBarWhite();
                buffer.append("client_index");
                break;
            case 10:
                stringExtra = getIntent().getStringExtra("card_id");
                buffer.append("package_card_detail?card_id=");
                buffer.append(stringExtra);

                // The isShow flag is added only when it equals 1. For example, card_id "7" with
                // isShow 1 gives "package_card_detail?card_id=7&isShow=1".
                int isShow = getIntent().getIntExtra("isShow",0);
                if(1 == isShow){
                    buffer.append("&");
                    buffer.append("isShow=");
                    buffer.append(isShow);
                }
                initTBarWhite();
                break;
            case 11:
                stringExtra = getIntent().getStringExtra("bill_id");
                buffer.append("package_card_order_detail?bill_id=");
                buffer.append(stringExtra);
				initTBarWhite();
                break;
			case 12:
				// The poster page is the only one with a coloured status bar and white toolbar
				// text. Its "编辑" button is later swapped by onLoadResource according to isEdit.
				if (mImmersionBar == null) {
					mImmersionBar = ImmersionBar.with(this);
					mImmersionBar.statusBarColor(R.color.tb_bg_5)
								 .init();
				}
				mPosterID = getIntent().getStringExtra("id");
				mToolbar.setRightButton(true,1,"编辑",0);
				mToolbar.setToolBarColors(R.color.tb_bg_5,R.color.text_color_white);
                buffer.append("poster_index?id=");
				buffer.append(mPosterID);
				break;
            case 13:
                mClietId = getIntent().getStringExtra("customer_id");
                String memberId = getIntent().getStringExtra("member_id");
                buffer.append("client_details?id=");
                buffer.append(mClietId);
                buffer.append("&member_id=");
                buffer.append(memberId);
                initTBarWhite();
                break;
            case 14:
                memberId = getIntent().getStringExtra("member_id");
                buffer.append("client_payConstitute?member_id=");
                buffer.append(memberId);
                setTBWhite();
                break;
            case 15:
                memberId = getIntent().getStringExtra("member_id");
                buffer.append("client_orderRecord?member_id=");
                buffer.append(memberId);
                setTBWhite();
                break;
            case 16:
                memberId = getIntent().getStringExtra("member_id");
                buffer.append("client_expendRecord?member_id=");
                buffer.append(memberId);
                setTBWhite();
                break;
            case 17:
                String id = getIntent().getStringExtra("id");
                buffer.append("client_orderDetails?id=");
                buffer.append(id);
                setTBWhite();
                break;
            case 18:
                String infoId = getIntent().getStringExtra("info_id");
                buffer.append("client_expendDetails?info_id=");
                buffer.append(infoId);
                setTBWhite();
                break;
            case 21:
                initTBarWhite();
                // Step 21 appends a caller-supplied relative route to the HTML host.
                String url= getIntent().getStringExtra("step_url");
                buffer.append(url);
                break;
            case 22:
                initTBarWhite();
                String qrUrl= intent.getStringExtra("url");
                // Step 22 replaces the buffer, so the "url" extra is loaded exactly as given,
                // without the host prefix.
                buffer  =  new StringBuffer();
                buffer.append(qrUrl);
                break;
        }
        // Steps with no case (19, 20 or above 22) leave only the bare host.
        mUrl = buffer.toString();
        loadUrl(mUrl);
        initEnvironment();
    }

    /**
     * The null guard matters after onDestroy, which destroys the view and nulls this field.
     */
    private void loadUrl(@NonNull String url) {
        if (mDWebView != null) {
            mDWebView.loadUrl(url);
        }
    }

    private void initTBarWhite() {
        setTBWhite();
    }

    /**
     * Shared white toolbar style: dark title, plus a blue back arrow labelled "返回".
     */
    private void setTBWhite() {
        mToolbar.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark);
    }

    private void initListener() {
        initWxPay();
        initWebView();
        initEvent();
    }

    private void initEvent() {
        // Every JSONObject posted on the default RxBus is passed to the handler stored by
        // onOpenLocation. Events that arrive while no handler is set are dropped.
        RxBus.getDefault().toDefaultFlowable(JSONObject.class, new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject object) throws Exception {
                if (mHandler != null) {
                    mHandler.complete(object.toString());
                }
            }
        });
    }

    private void initPayFailDialog() {
        // The dialog instance is reused, but both listeners are re-bound on every show. "ok"
        // retries the payment through toPay before closing.
        if (mDialog == null) {
            mDialog = new IosDialog(this, R.style.ios_dialog_style, R.layout.dialog_pay_fail);
        }
        mDialog.show();
        TextView cancel = mDialog.findViewById(R.id.cancel);
        TextView ok = mDialog.findViewById(R.id.ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mDialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
                mDialog.dismiss();
                mDialog.cancel();
            }
        });
    }

    private void toPay() {
        String webId = App.getAppComponent().preferencesHelper().getWebId();
        // The presenter request is skipped when the stored web id is "0".
        if(!"0".equals(webId)) {
            mPresenter.getWxPayInfoOfBuyNow(String.valueOf(webId));
        }
    }

    private void initWebView() {
        mJsApi = new JsApi();
        mJsApi.setListener(this);
        mSettings = mDWebView.getSettings();
        mSettings.setUseWideViewPort(true);
        mSettings.setDomStorageEnabled(true);
        // Cache limit of 1024 * 1024 * 8 bytes.
        mSettings.setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小，我设的是8M
        // 设置可以访问文件
        mSettings.setAllowFileAccess(true);
        // 开启Application H5 Caches 功能
        mSettings.setAppCacheEnabled(true);
        String appCacheDir = this.getApplication().getCacheDir().getAbsolutePath();
        mSettings.setAppCachePath(appCacheDir);
        mSettings.setDatabaseEnabled(true);
        mSettings.setGeolocationEnabled(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Registers JsApi as the bridge's default-namespace object, so page calls reach its
        // methods, which forward to this activity through setListener.
        mDWebView.addJavascriptObject(mJsApi, null);
        if (mDWebView != null) {
            // Scrollbars are kept visible through the X5 extension when it is present, and through
            // the view's own setter otherwise.
            IX5WebViewExtension x5WebViewExtension = mDWebView.getX5WebViewExtension();
            if (x5WebViewExtension != null) {
                x5WebViewExtension.setScrollBarFadingEnabled(false);
            } else {
                mDWebView.setScrollbarFadingEnabled(false);
            }
        }
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSettings.setMixedContentMode(0);
        }
        mDWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mPbar!=null){
                    // The bar hides only at exactly 100; any lower value shows it with that
                    // progress.
                    if (newProgress == 100) {
                        mPbar.setVisibility(View.GONE);
                    } else {
                        mPbar.setVisibility(View.VISIBLE);
                        mPbar.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mToolbar != null && title != null) {
                    mToolbar.setTitle(title);
                }
            }

            // These three openFileChooser overloads cover older web view call forms. All of them
            // store the single-Uri callback and open the same chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Log.i("test", "openFileChooser 2");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.i("test", "openFileChooser 1");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.i("test", "openFileChooser 3");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + filePathCallback.toString());
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }
        });

        mDWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page clears the error flag, so one failed load does not block back
                // navigation on the next page.
                isWebError = false;
                String title = view.getTitle();
                if (mToolbar!=null&&!TextUtils.isEmpty(title)){
                    mToolbar.setTitle(title);
                }
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                super.onPageFinished(view, url);
                mCurrentUrl = url;
                String title = view.getTitle();
                if (mToolbar!=null&&!TextUtils.isEmpty(title)){
                    mToolbar.setTitle(title);
                }
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                super.onReceivedError(webView, webResourceRequest, error);
                isWebError = true;
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load; there is no path that proceeds.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // These schemes go to system apps. "tel:" opens the dialer with the number
                    // filled in rather than placing the call.
                    if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("smsto:")) {
                        Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        // Every other non-empty URL is loaded into this same view, and the method
                        // then falls through to the default return value.
                        loadUrl(url);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(com.tencent.smtt.sdk.WebView view, String url) {
                super.onLoadResource(view, url);
                String url1 = view.getUrl();
                if (url1 == null) {
                    return;
                }
                mCurrentUrl = url1;
                if (mToolbar!=null){
                    // Product page (step 7): the add icon is shown only while the URL still
                    // contains product_index; any other page clears the button.
                    if (mStep == 7) {
                        if (!url1.contains("product_index")) {
                            mToolbar.setRightButton(false, 0, "", 0);
                        } else {
                            mToolbar.setRightIcon(R.drawable.add_client);
                        }
                    } else if (mStep == 9) {
                        // Client flow (step 9): each sub-page gets its own right button. Visiting
                        // client_details also captures the client id for editorClient.
                        if (url1.contains("client_index")) {
                            mToolbar.setRightIcon(R.drawable.add_user);
                        } else if (url1.contains("client_details")) {
                            mClietId = SystemUtil.getUrlParamsByKey(url1, "id");
                            mToolbar.setRightIcon(R.drawable.change_client);
                        } else if (url1.contains("client_clientLabel")) {
                            mToolbar.setRightIcon(R.drawable.add_client);
                        } else if(url1.contains("client_consumeRanked")){
                            mToolbar.hideRightButton();
                        } else if (url1.contains("client_getClient")) {
                            StringBuffer buffer = new StringBuffer();
                            // A first visit (-1) or state 1 shows "多选" and fixes the state at 1;
                            // state 2 shows "确定".
                            if(isMultiSelect ==1 || isMultiSelect == -1) {
                                isMultiSelect = 1;
                                buffer.append("多选");
                            } else if(isMultiSelect ==2) {
                                buffer.append("确定");
                            }
                            mToolbar.setRightButton(true, 1, buffer.toString(), 0);
                        } else if (url1.contains("client_addClient")) {
                            isMultiSelect = -1;
                            mToolbar.hideRightButton();
                        } else {
                            mToolbar.setRightIcon(R.drawable.add_user);
                        }
                    } else if(mStep == 12) {
                        // isEdit=1 in the URL means the poster is being edited, so a check icon is
                        // shown in place of "编辑".
                        if(url1.contains("isEdit=1")) {
                            mToolbar.setRightButton(true,2,"",R.drawable.check_num);
                        } else {
                            mToolbar.setRightButton(true,1,"编辑",0);
                        }
                    } else if(mStep==13){
                        // For step 13, the right button appears only on client_details pages, and
                        // mClietId is refreshed from that page's "id".
                        if(!url1.contains("client_details")){
                            mToolbar.hideRightButton();
                        } else {
                            mClietId = SystemUtil.getUrlParamsByKey(url1, "id");
                            mToolbar.setRightButton(true,2,"",R.drawable.change_client);
                        }
                    } else if(mStep==8) {
                        // Staff pages: list pages get an add icon, the fill-in page gets "保存", and
                        // all other staff pages hide the button.
                        if(url1.contains("/staff/list")) {
                            mToolbar.setRightIcon(R.drawable.add_client)
                                    .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark);
                        } else if(url1.contains("/staff/fillInMore")) {
                            mToolbar.setRightTextWithColor("保存", R.color.colorPrimaryDark)
                                    .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark);
                        } else {
                            mToolbar.hideRightButton();
                        }
                    } else if(url1.contains("client")) {
                        setTBWhite();
                    }
                }
            }

        });

        mDWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = mDWebView.getHitTestResult();
                // Only image hits with a non-empty source URL show the save prompt; returning
                // false lets the view handle other long presses itself.
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final String extra = result.getExtra();
                    if (!TextUtils.isEmpty(extra)){
                        AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("保存图片到本地");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Glide.with(((Activity) mContext)).asBitmap().load(extra).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (resource != null) {
                                            // isShareQQ is left over from the last share-dialog
                                            // tap. If the QQ button was tapped last, a long-press
                                            // save shares to QQ instead.
                                            if (isShareQQ) {
                                                shareType(Constants.QQ_PACKAGE, SHARE_MEDIA.QQ, resource);
                                            } else {
                                                // Timestamped file names keep each save as a
                                                // separate gallery file.
                                                boolean isSuccess = FileUtil.saveImageToGallery(mContext, resource, System.currentTimeMillis() + "_poster.jpeg");
                                                if (isSuccess) {
                                                    ToastUtil.show("下载成功,请到相册查看", 0);
                                                    if (mCardDetailDialog != null) {
                                                        mCardDetailDialog.dismiss();
                                                    }
                                                } else {
                                                    ToastUtil.show("下载失败，点击重试", 1);
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        });

                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                        return true;
                    }

                }
                return false;
            }
        });

        mDWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebView.HitTestResult webViewHitTestResult = mDWebView.getHitTestResult();
                // Tapping an image opens the same permission-gated chooser that the page's file
                // inputs use.
                if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    mIsWebOnClick = true;
                    openFileChooseProcess();
                }
            }
        });
    }

    private void openFileChooseProcess() {
		// Mode 2 requests permissions first, then starts createDefaultOpenableIntent with request
		// code 333.
		selectImage(2);
    }

    /**
     * 网页选择文件时使用的选择器，包含拍照和图片选择
     * @return
     */
    private Intent createDefaultOpenableIntent() {
        // The gallery picker is the chooser's main intent and the camera is an extra initial
        // choice. Building the camera intent also sets mCameraFilePath as a side effect.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }

    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        // The varargs array becomes EXTRA_INITIAL_INTENTS, so each of these intents is listed
        // alongside the main one.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择操作");
        return chooser;
    }

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Photos go to DCIM/browser-photos/<millis>.jpeg; mkdirs creates the folder the first
        // time.
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpeg";
        File mCameraFile = new File(mCameraFilePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, Constants.APP_PACKAGE, mCameraFile);
            // 设置MediaStore.EXTRA_OUTPUT的Uri权限
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mCameraFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return cameraIntent;
    }

    @Override
    public void onFinishClick(View v) {
        // The page's environment value decides the route. Only a result of "2" with navigation
        // enabled lets the left and right buttons take page-aware paths; everything else goes back
        // natively.
        mDWebView.evaluateJavascript("javascript:get_mmtc_environment ", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if(value.equals("2") && !mIsDisabled) {
                    // v is read inside the callback, which runs after the JavaScript result
                    // returns.
                    final int id = v.getId();
                    switch (id) {
                        case R.id.rl_left:
                            webLeftFinish();
                            break;
                        case R.id.rl_right:
                            onRightClick();
                            break;
                    }
                } else {
                    onBack();
                }
            }
        });

    }

    private void onWebBack(){
        JSONObject object = new JSONObject();
        try {
            // Tells the page's "navLeftBtn" handler whether the view has history. The page replies
            // with a status, and any value other than 1 shows a retry toast.
            object.put("type", mDWebView.canGoBack());
            mDWebView.callHandler("navLeftBtn", new Object[]{object}, new OnReturnValue<Object>() {
                @Override
                public void onValue(Object o) {
                    try {
                        JSONObject jsonObject = new JSONObject(o.toString());
                        int status = jsonObject.getInt("status");
                        if(status!=1){
                            ToastUtil.shortShow("请稍后重试");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onRightClick() {
        // The first substring match wins, so the order of these checks matters. For example, a URL
        // containing "client_index" never reaches the client_details branch.
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            if (mCurrentUrl.contains("product_index")) {
                onAdd();
            } else if (mCurrentUrl.contains("client_index")) {
                addCustomerDialog();
            } else if (mCurrentUrl.contains("client_getClient")) {
                quickGuideClient();
            } else if (mCurrentUrl.contains("client_details")) {
                editorClient();
            } else if (mCurrentUrl.contains("client_clientLabel")) {
                showSetClientTagDialog();
            } else if(mCurrentUrl.contains("poster_index")) {
                // "0" leaves edit mode and "1" enters it; onLoadResource then flips the button to
                // match the new URL.
                if(mCurrentUrl.contains("isEdit=1")) { // 完成
                    posterEdit("0");
                } else { // 编辑
                    posterEdit("1");
                }
            } else if(mCurrentUrl.contains("staff")) {
                // Staff pages receive an empty argument list on the "navBar" handler.
                Object[] objects = new Object[]{};
                startNavBar(objects);
            }
        }
    }

    private void posterEdit(String isEdit) { // "1" 编辑  "0" 完成
        // Sends {"path":"/poster_index","type":"replace","query":{"id":mPosterID,"isEdit":isEdit}}
        // to the page router.
        try {
            JSONObject object = new JSONObject();
            JSONObject query = new JSONObject();
            object.put("path", "/poster_index");
            object.put("type", "replace");
            query.put("id", mPosterID);
            query.put("isEdit", isEdit);
            object.put("query", query);
            start(object);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.shortShow("请稍后重试");
        }
    }

    private void editorClient() {
        try {
            JSONObject object = new JSONObject();
            // The client id is embedded in the path string; a null id appears as the text "null".
            object.put("path", "/client_addClient?id=" + mClietId);
            start(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void quickGuideClient() {
        // Toggles the multi-select state and replaces the route. For example, state 1 sends type
        // "2" and moves to 2, so the next onLoadResource shows "确定". State -1 sends only the path.
        try {
            JSONObject object = new JSONObject();
            JSONObject query = new JSONObject();
            object.put("path", "/client_getClient");
            if(isMultiSelect ==1) {
                isMultiSelect = 2;
                query.put("type", "2");
                object.put("path", "/client_getClient");
                object.put("type", "replace");
                object.put("query", query);
            } else if(isMultiSelect ==2) {
                isMultiSelect = 1;
                query.put("type", "1");
                object.put("path", "/client_getClient");
                object.put("type", "replace");
                object.put("query",query);
            }
            start(object);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.shortShow("请稍后重试");
        }
    }

    private void start(JSONObject object) {
        // Any page navigation goes through the page's "router" handler. A reply status other than
        // 1 shows a retry toast; a non-JSON reply is only logged.
        mDWebView.callHandler("router", new Object[]{object}, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object o) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(o.toString());
                    int status = jsonObject.getInt("status");
                    if(status!=1){
                        ToastUtil.shortShow("请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addCustomerDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.builder();
        // Outside taps and the back key do not dismiss this sheet.
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        actionSheetDialog.addSheetItem("添加新客户", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addCustomer(1);
                    }
                });
        actionSheetDialog.addSheetItem("快速导客", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addCustomer(2);
                    }
                });
        actionSheetDialog.show();
    }

    private void addCustomer(int i) {
        try {
            JSONObject object = new JSONObject();
            // The value 1 opens the add-client page and 2 opens quick guide; any other value sends
            // an object with no path.
            if (i == 1) {
                object.put("path", "/client_addClient");
            } else if (i == 2) {
                object.put("path", "/client_getClient");
            }
            start(object);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.shortShow("请稍后重试");
        }
    }

    private void onAdd() {
        try {
            JSONObject object = new JSONObject();
            object.put("path", "/product_editAndModify");
            start(object);
            // The button is hidden at once; onLoadResource decides it again for whichever page
            // loads next.
            mToolbar.hideRightButton();
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.shortShow("请稍后重试");
        }
    }

    private void onBack() {
        // After a load error the activity closes. Otherwise the view steps back while the current
        // URL contains Constants.HOST, and the activity closes when it does not.
        if (isWebError) {
            finish();
        } else {
            if (mCurrentUrl.contains(Constants.HOST)) {
                mDWebView.goBack();
            } else {
                finish();
            }
        }
    }

    private void backDialog() {
        // Only the merchants_settled page asks for confirmation before leaving; with no URL
        // recorded, it goes back at once.
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            if (mCurrentUrl.contains("merchants_settled")) {
                new AlertDialog.Builder(this)
                        .setTitle("是否退出系统？")
                        .setMessage("退出后，部分未保存的信息会丢失")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onBackPressed();
                            }
                        }
                ).show();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling. The back key is always consumed here
        // and routed like the toolbar's left button.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (isWebError) {
            finish();
        } else {
            webLeftFinish();
        }
        return true;
    }

    private void webLeftFinish() {
        // Pages on the HTML host decide their own back behaviour through navLeftBtn; any other URL
        // uses native onBack.
        if (!TextUtils.isEmpty(mCurrentUrl) && mCurrentUrl.contains(mHostUrl)) {
            onWebBack();
        } else {
            onBack();
        }
    }

    private void initWxPay() {
        // Only creates the API object; registration happens right before each payment request.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APPID);
    }

    @Override
    public void getWxPayInfoOfBuyNowSucceed(WxPayBean data) {
        // The app is registered, then a PayReq built from the prepay id is sent. The outcome is
        // read later from stored preferences by the onStart timer.
        api.registerApp(Constants.WX_APPID);
        //生成自定义PayReq 并微信支付
        PayReq req = WXPayUtils.genPayReq(data.getPrepayId());
        //在这里发起api微信支付
        api.sendReq(req);
    }

    @Override
    public void updateSucceed(String path) {
        // A presenter upload result is sent to the page as {"img": path}, but only while a
        // choose-image request is pending.
        if (mImgHandler != null) {
            try {
                JSONObject object = new JSONObject();
                object.put("img",path);
                mImgHandler.complete(object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setClientTagSucceed(Object object) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The presenter result is serialised with Gson into a string under "query" before
            // being passed to the page's navBar handler.
            jsonObject.put("query",new Gson().toJson(object));
            startNavBar(new Object[]{jsonObject});
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startNavBar(Object[] objects) {
        // Calls the page's "navBar" handler; a reply status other than 1 shows a retry toast.
        mDWebView.callHandler("navBar", objects, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object o) {
                JSONObject json = null;
                try {
                    json = new JSONObject(o.toString());
                    int status = json.getInt("status");
                    if(status!=1){
                        ToastUtil.shortShow("请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getCardShareImageSucceed(String data) {
        // An empty image path from the presenter is ignored, so no share dialog appears.
        if (!TextUtils.isEmpty(data)) {
            mImagePath = data;
            showShareDialog();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onOpenLocation(CompletionHandler<String> handler) {
        // The handler is stored for the RxBus subscription in initEvent, which forwards whatever
        // the location screen posts.
        mHandler = handler;
        startActivity(new Intent(this, SelecteLocationActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer started in onStart, and resets the stored pay state to 0 for the next
        // screen.
        RxTimerUtil.cancel();
        App.getAppComponent().preferencesHelper().putPayState(0);
        if(mImmersionBar!=null){
            mImmersionBar.destroy();
        }

        if (mPosterDialog != null) {
            mPosterDialog.dismiss();
            mPosterDialog = null;
        }

        if (mSetTagDialog != null) {
            mSetTagDialog.dismiss();
            mSetTagDialog = null;
        }

        if (mCardDetailDialog != null) {
            mCardDetailDialog.dismiss();
            mSetTagDialog = null;
        }

        if (mPosterBitmap != null) {
            mPosterBitmap = null;
        }

        // The web view is destroyed and nulled, so later loadUrl calls do nothing.
        if (mDWebView != null) {
            mDWebView.clearMatches();
            mDWebView.removeAllViews();
            mDWebView.destroy();
            mDWebView = null;
        }

        if (mPayHandler != null) {
            mPayHandler = null;
        }

        if (mHandler != null) {
            mHandler = null;
        }

        if (mImgHandler != null) {
            mImgHandler = null;
        }
    }

    private void showSetClientTagDialog() {
        // A new dialog is built on every tap. Save trims the text and passes it to the presenter,
        // whose result comes back through setClientTagSucceed.
        mSetTagDialog = new IosDialog(this, R.layout.dialog_set_client_tag);
        mSetTagDialog.show();
        EditText etTag = mSetTagDialog.findViewById(R.id.et_tag);
        Button btCardSave = mSetTagDialog.findViewById(R.id.btn_card_save);
        Button btCardFinish = mSetTagDialog.findViewById(R.id.btn_card_finish);
        btCardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clietnTag = etTag.getText().toString().trim();
                mSetTagDialog.dismiss();
                mPresenter.setClientTag(clietnTag);
            }
        });
        btCardFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetTagDialog.dismiss();
            }
        });
    }

    @Override
    public void onShopTopay(final Object msg, CompletionHandler<String> handler) {
        // The handler is kept until setWebPayState replies. The presenter call is posted to the UI
        // thread because bridge calls may arrive on another thread.
        mPayHandler = handler;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(msg.toString());
                    // getString throws when "id" is missing; the exception is caught and no
                    // payment starts.
                    mId = jsonObject.getString("id");
                    if (!TextUtils.isEmpty(mId)) {
                        mPresenter.getWxPayInfoOfBuyNow(mId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void onShare(Object msg) {

    }

    @Override
    public void onChooseImage(Object msg, CompletionHandler<String> handler) {
        // Stores the reply handler and the crop options, then mode 1 shows the camera-or-gallery
        // sheet once permissions are granted.
        mImgHandler = handler;
        mMsgType = msg;
        selectImage(1);
    }

    @Override
    public void onShopToLogin() {
        startActivity(new Intent(this, LoginNewActivity.class));
    }

    @Override
    public void onShareCardQRcode(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread; the result comes back through getCardShareImageSucceed.
                mPresenter.getCardShareImage(msg);
            }
        });
    }

    private void showShareDialog() {
        mCardDetailDialog = new IosDialog(this, R.layout.dialog_share, true);
        mCardDetailDialog.show();
        final ImageView ivCardBg = mCardDetailDialog.findViewById(R.id.iv_dialog_card_bg);
        final ImageView ivBtnQQ = mCardDetailDialog.findViewById(R.id.iv_btn_qq);
        final ImageView ivBtnWX = mCardDetailDialog.findViewById(R.id.iv_btn_wx);
        final ImageView ivClose = mCardDetailDialog.findViewById(R.id.iv_close);
        final ImageView ivDownload = mCardDetailDialog.findViewById(R.id.iv_btn_download);
        final RelativeLayout reShare = mCardDetailDialog.findViewById(R.id.rl_share);
        RequestOptions options = new RequestOptions();
        // A fresh time-based signature makes Glide fetch the image again instead of reusing a
        // cached bitmap for the same URL.
        options.signature(new ObjectKey(System.currentTimeMillis()));
        Glide
                .with(this)
                .asBitmap()
                .load(SystemUtil.getImageUrl(mImagePath))
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mResource = resource;
                        // The share row becomes visible only once the bitmap has loaded, and
                        // mResource is set at the same time for the WeChat button.
                        reShare.setVisibility(View.VISIBLE);
                        ivCardBg.setImageBitmap(resource);
                    }
                });

        // The QQ, WeChat and download buttons are handled by this activity's onClick.
        ivBtnQQ.setOnClickListener(this);
        ivBtnWX.setOnClickListener(this);
        ivDownload.setOnClickListener(this);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCardDetailDialog.dismiss();
            }
        });
    }

    @Override
    public void onEditCard(String msg) {
        Intent intent = new Intent(this, AddCardActivity.class);
        intent.putExtra("card_id", msg);
        intent.putExtra("gt_type", "web");
        startActivity(intent);
    }

    @Override
    public void onSaveImageToPhotosAlbum(Object msg, CompletionHandler<String> handler) {
        if (msg != null) {
            try {
                JSONObject object = new JSONObject(msg.toString());
                String type = object.getString("type");
                // Only the "base64" type is handled; its "filePath" value holds the encoded image.
                // A successful save opens the poster dialog and replies "1", and a failed save
                // replies "0".
                if (!TextUtils.isEmpty(type)&&type.equals("base64")) {
                    mPosterBitmap = BitmapUtil.base64ToBitmap(object.getString("filePath"));
                    if (mPosterBitmap!=null){
                        boolean isSuccess = FileUtil.saveImageToGallery(mContext, mPosterBitmap, System.currentTimeMillis() + "_poster.jpeg");
                        if (isSuccess) {
                            showLoadPosterDialog();
                            handler.complete("1");
                        } else {
                            ToastUtil.show("生成海报失败");
                            handler.complete("0");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onToPosterBrowse(Object msg) {
        startActivity(new Intent(this,PosterBrowseActivity.class));
    }

    @Override
    public void onSetNavigation(Object object, CompletionHandler<String> handler) {
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            // Both keys are required; if either is missing, the reply is "0" and the toolbar is
            // left unchanged.
            final int isShowTb = jsonObject.getInt("isHide");
            int disabled= jsonObject.getInt("isDisabled");
            // The disabled flag takes effect immediately. The toolbar change runs later on the UI
            // thread: 1 hides it, 0 shows it, and other values leave it as it is.
            mIsDisabled = disabled == 1 ? true : false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(1 == isShowTb) {
                        mToolbar.setVisibility(View.GONE);
                    } else if(0 == isShowTb){
                        mToolbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete("0");
            return;
        }
        // "1" is sent right after posting the toolbar change, before the change itself has run.
        handler.complete("1");
    }

    @Override
    public void onAppRouter(Object msg, CompletionHandler<String> handler) {
        try {
            JSONObject object = new JSONObject(msg.toString());
            String path = object.getString("path");
            // Only the "main" and "customer" routes open screens; any other path, or a parse
            // error, replies "0".
            if ("main".equals(path)) {
                toRouter(MainActivity.class, handler);
            } else if ("customer".equals(path)) {
                goToCustomer(handler, object);
            } else {
                handler.complete("0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete("0");
        }
    }

    private void goToCustomer(CompletionHandler<String> handler, JSONObject object) throws JSONException {
        // getJSONObject and getString throw when "query", "id" or "member_id" is missing.
        // onAppRouter catches the exception and replies "0".
        JSONObject query = object.getJSONObject("query");
        if (query != null) {
            String id = query.getString("id");
            String memberId = query.getString("member_id");
            Intent intent = new Intent(this, CustomerDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("member_id", memberId);
            toRouter(intent, handler);
        } else {
            toRouter(CustomerDetailActivity.class, handler);
        }
    }

    private void toRouter(Class<?> cls, CompletionHandler<String> handler) {
        toRouter(new Intent(this, cls), handler);
    }

    private void toRouter(Intent intent, CompletionHandler<String> handler) {
        startActivity(intent);
        // Replies with the literal string {status:1} right after starting the screen.
        handler.complete("{status:1}");
    }

    @Override
    public void onShareAppMessage(final Object object) {
        if(object!=null) {
            try {
                JSONObject jsonObject = new JSONObject(object.toString());
                // "mode", "id" and "type" are all required. Type "0" requests a store-card image
                // and any other type requests a work image, both from the UI thread.
                shareMode = jsonObject.getString("mode");
                final String id = jsonObject.getString("id");
                String type = jsonObject.getString("type");
                if("0".equals(type)) { // 卡
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getStoreCardShareImg(id,"0");
                        }
                    });
                } else { // 作品

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getObjectShareImg(id,"0");
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getStoreCardShareImgSuc(StoreCardImgBean bean) {
        // "miniWechat" shares the bean's page as a mini-program, and "all" opens the card share
        // dialog. "H5" and unknown modes do nothing.
        switch (shareMode) {
            case "H5": // H5

                break;
            case "miniWechat": // 微信小程序
                shareWxMini(bean.getE_page(), Constants.WEBSITE_HOST,bean.getCard_title(), SystemUtil.getImageUrl(bean.getCover()));
                break;
            case "all": // 卡
                new ShareDialogUtils(mContext).showCardDiaolog(bean);
                break;
        }

    }

    @Override
    public void getObjectShareImgSuc(ObjectImgBean bean) {
        // Same mode handling as for store cards, using the work's title and the work share dialog.
        switch (shareMode) {
            case "H5": // H5

                break;
            case "miniWechat": // 微信小程序
                shareWxMini(bean.getE_page(), Constants.WEBSITE_HOST,bean.getTitle(), SystemUtil.getImageUrl(bean.getCover()));
                break;
            case "all": // 作品
                new ShareDialogUtils(mContext).showProjectDialog(bean);
                break;
        }
    }

    @Override
    public void dropOut() {
        finish();
    }

    private void showLoadPosterDialog() {
        // A new dialog is built on every successful poster save. Its WeChat and QQ buttons share
        // mPosterBitmap through onClick.
        mPosterDialog = new IosDialog(this, R.layout.dialog_poster);
        mPosterDialog.show();
        final ImageView ivPosterWX = mPosterDialog.findViewById(R.id.iv_btn_poster_wx);
        final ImageView ivPosterQQ = mPosterDialog.findViewById(R.id.iv_btn_poster_qq);
        final ImageView ivPosterClose = mPosterDialog.findViewById(R.id.iv_poster_close);
        ivPosterQQ.setOnClickListener(this);
        ivPosterWX.setOnClickListener(this);
        ivPosterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosterDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // QQ and download both reload the image through loadimage, and differ only by
            // isShareQQ. WeChat uses the bitmap already shown in the dialog.
            case R.id.iv_btn_qq:
                isShareQQ = true;
                loadimage();
                break;
            case R.id.iv_btn_wx:
                isShareQQ = false;
                if (mResource != null) {
                    shareWxToImage(mResource);
                }
                break;
            case R.id.iv_btn_download:
                isShareQQ = false;
                loadimage();
                break;
            case R.id.iv_btn_poster_wx:
            {
				if(mPosterDialog!=null){
					mPosterDialog.dismiss();
				}
				// Closes the poster dialog first, then shares the saved poster bitmap.
				new ShareDialogUtils(this).shareToImage(SHARE_MEDIA.WEIXIN,mPosterBitmap);
                break;
            }
            case R.id.iv_btn_poster_qq:
            {
				if(mPosterDialog!=null){
					mPosterDialog.dismiss();
				}
				new ShareDialogUtils(this).shareToImage(SHARE_MEDIA.QQ,mPosterBitmap);
                break;
            }
        }
    }

    private void loadimage() {
        // QQ sharing uses the loaded bitmap directly. Saving always writes "cardDetail.jpeg",
        // unlike the long-press save's timestamped names.
        Glide.with(mContext).asBitmap().load(SystemUtil.getImageUrl(mImagePath)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (isShareQQ){
                    shareType(Constants.QQ_PACKAGE,SHARE_MEDIA.QQ,resource);
                } else{
					boolean isSuccess = FileUtil.saveImageToGallery(mContext, resource, "cardDetail.jpeg");
					if (isSuccess) {
						ToastUtil.show("下载成功,请到相册查看", 0);
						if (mCardDetailDialog != null) {
							mCardDetailDialog.dismiss();
						}
					} else {
						ToastUtil.show("下载失败，点击重试", 1);
					}
				}
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    /**
     * Request codes for this activity's own gallery and camera intents.
     */
    private static final int SELECT_PHOTO = 0;
    private static final int TAKE_PHOTO = 1;
    /**
     * Matches the request code uCrop's start(Activity) uses, so crop results arrive in the
     * CROP_PHOTO branch.
     */
    private static final int CROP_PHOTO = 69;
    public static final int REQUEST_SELECT_FILE = 100;

    private void selectImage(final int i){
        // The permission result decides what opens. Mode 1 shows the camera-or-gallery sheet, mode
        // 2 shows the system chooser (request 333), and mode 0 opens nothing. Any denial shows the
        // camera-permission dialog.
        new RxPermissions(this).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (i==1){
                        initImageDialog();
                    } else if (i==2){
                        startActivityForResult(createDefaultOpenableIntent(), 333);
                    }
                } else {
                    showSetCameraPermissDialog(R.string.request_camera);
                }
            }
        });
    }

    private void initImageDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        // Both sheet items lead through a crop step to an upload; the sheet cannot be dismissed by
        // tapping outside.
        actionSheetDialog.builder()
                .setTitle("上传门头照")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.SheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        pickFromGallery();
                    }
                })
                .show();
    }

    private void takePhoto() {
        goToPhoto();

    }

    private void pickFromGallery() {
        goToPick();

    }

    private void goToPick() {
        //打开相册选择图片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Picks from the shared image collection; the chosen Uri comes back in the result intent's
        // data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, SELECT_PHOTO);
    }

    private void goToPhoto() {
        //打开相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes straight to mTempPhotoPath, so the result intent carries no data and
        // TAKE_PHOTO reads the file instead.
        File file = new File(mTempPhotoPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Same FileProvider rule as createCameraIntent: content Uri from Android N on, file
            // Uri before that.
            uri = FileProvider.getUriForFile(this, Constants.APP_PACKAGE, file);
            // 设置MediaStore.EXTRA_OUTPUT的Uri权限
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are routed here. Gallery and camera images go to cropping, a finished
        // crop goes to upload, and request 333 answers the web view's pending file callback.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PHOTO:// 当选择从相册获取图片
                    // 取得URI
                    startCropActivity(data.getData());
                    break;
                case TAKE_PHOTO:// 当选择调用相机拍照时
                    // 调用剪切功能
                    startCropActivity(Uri.fromFile(new File(mTempPhotoPath)));
                    break;
                case CROP_PHOTO: // 调用剪切功能完成后返回
                    handleCropResult(data);
                    break;
                case UCrop.RESULT_ERROR:
                    handleCropError(data);
                    break;
                case 333:
                    if (uploadFile != null) {
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {

                        Uri results = data == null || resultCode != RESULT_OK ? null
                                : data.getData();
                        // A camera capture from the chooser returns no data intent. In that case
                        // the file at mCameraFilePath is used if it exists, and the media scanner
                        // is told about it so it appears in the gallery.
                        if (results == null && data == null
                                && resultCode == RESULT_OK) {
                            File cameraFile = new File(mCameraFilePath);
                            if (cameraFile.exists()) {
                                results = Uri.fromFile(cameraFile);
                                // 通知系统数据库更新
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, results));
                            }
                        }
                        // The callback is always completed and cleared, even with a null Uri, so
                        // the web view can open a chooser again.
                        uploadFiles.onReceiveValue(new Uri[]{results});
                        uploadFiles = null;
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, the single-Uri callback is answered first; the array callback is answered
            // only when no single-Uri callback was pending.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            } else if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void startCropActivity(Uri uri) {
        if (mMsgType != null) {
            try {
                // Both keys must be present. The "zoom" value is discarded, but a missing "zoom"
                // throws before "aspectRatio" is read, which leaves mImgRatio at its previous
                // value.
                JSONObject object = new JSONObject(mMsgType.toString());
                object.getString("zoom");
                mImgRatio = object.getString("aspectRatio");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        startCrop(uri);
    }
    private void startCrop(@NonNull Uri uri) {
        String destinationFileName = "template.jpg";
        // Every crop writes to the same "template.jpg" in the cache directory, replacing the last
        // one.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        uCrop.start(this);
    }

    /**
     * JPEG output at quality 90, with a fixed frame and only scale and rotate gestures. A ratio
     * such as "3:4" becomes withAspectRatio(3, 4); an empty ratio gives a square.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);
        // 设置X按钮图标
        options.setToolbarCancelDrawable(R.drawable.gt2);

        options.setToolbarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.tb_bg_4));
        if (!TextUtils.isEmpty(mImgRatio)) {
            String[] ratio = mImgRatio.split(":");
            if (ratio.length > 0) {
                options.withAspectRatio(Integer.parseInt(ratio[0]), Integer.parseInt(ratio[1]));
            }
        } else {
            options.withAspectRatio(1.0F, 1.0F);
        }
        uCrop = uCrop.withOptions(options);
        return uCrop;
    }

    private void handleCropResult(@NonNull Intent result) {
        // The cropped file's path is converted by SystemUtil.getQiNiuImgPath and uploaded to the
        // PUBLIC location.
        Uri resultUri = UCrop.getOutput(result);
		ArrayList<String> imgPaths = new ArrayList<>();
		imgPaths.add(SystemUtil.getQiNiuImgPath(resultUri.getPath()));
		mQiNiuUtils.putImgs(imgPaths, QiNiuImagePath.PUBLIC, new QiNiuUtils.QiNiuCallback() {
			@Override
			public void onSuccess(@NotNull List<String> list) {
				// Only the first returned key is converted and sent as {"img": path}. An empty
				// list, or no pending handler, sends nothing.
				if (list != null && list.size() > 0) {
					if (mImgHandler != null) {
						try {
							String path = SystemUtil.getQiNiuImgPath(list.get(0));
							JSONObject object = new JSONObject();
							object.put("img",path);
							mImgHandler.complete(object.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}

			@Override
			public void onError(@Nullable String error) {
				// An upload failure shows a toast and logs the error text; the page's handler gets
				// no reply.
				ToastUtil.shortShow("图片上传失败");
				Log.e("QiNiuCallback_error",error);
			}
		});
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // A missing error leaves nothing to show; otherwise its message appears as a short toast.
        if (cropError != null) {
            ToastUtil.shortShow(cropError.getMessage());
        }

    }
}
