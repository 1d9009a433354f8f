/*
 * Runs the customer section as a DWebView page that opens at Constants.HTML_HOST plus
 * "client_index" and talks back through JsApi. After each page finishes, onPageFinished stores the
 * URL in mCurrentUrl and sets the toolbar's right button from the path text that URL contains. A
 * right-button tap goes to onRightClick, which matches the same path texts to open a dialog or to
 * send a route object to the page through startToJs. isMultiSelect is shared state:
 * quickGuideClient advances it, and onPageFinished reads it to pick the button label. The left
 * button steps back through web history before handing back to the activity.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.http.api.JsApi;
import com.lanberel.beautytreasure.mvp.ui.interfaces.OnProjectDetailListener;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ActionSheetDialog;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;
import wendu.dsbridge.CompletionHandler;

/**
 *    desc   : 客户
 */

public class CustomerFragment extends SimpleFragment implements OnProjectDetailListener, ToolBar.OnFinishClickListener {
  @BindView(R.id.toolbar)
  ToolBar mToolbar;
  @BindView(R.id.pbar)
  ProgressBar mPbar;
  @BindView(R.id.web_view)
  DWebView mDWebView;
  private WebSettings mSettings;
  private JsApi mJsApi;
  private String mCurrentUrl;
  private IosDialog mSetTagDialog;
  /**
   * Filled from the id query parameter each time a client_details page finishes loading.
   * editorClient reads it later to build the edit path.
   */
  private String mClietId;
  /**
   * These two codes are passed to addCustomer by the two action-sheet items. They also serve as
   * the values of isMultiSelect.
   */
  private final static int CLIENT = 1;
  private final static int MERCHANT = 2;
  /**
   * quickGuideClient advances this value as -1 → 1 → 2 → 1 → 2 and so on. It never returns to -1.
   */
  private int isMultiSelect = -1;//-1:默认,1:非多选,2:多选

  public static CustomerFragment newInstance() {
    Bundle args = new Bundle();
    CustomerFragment fragment = new CustomerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_customer;
  }

  @Override
  protected void initEventAndData() {
    // initWebView must run before initUrl, so the clients and the JS object are in place before
    // the first page starts loading.
    initToolbar();
    initWebView();
    initUrl();
  }

  private void initToolbar() {
    mToolbar.setRitghtBtnBg(R.drawable.add_user);
    mToolbar.setToolBarColors(R.color.text_color_white, R.color.tv_color_3);
    mToolbar.setListener(this);
  }

  private void initWebView() {
    // JsApi forwards page calls to this fragment through OnProjectDetailListener, so it needs the
    // listener before it is registered on the view.
    mJsApi = new JsApi();
    mJsApi.setListener(this);


    mSettings = mDWebView.getSettings();
    mSettings.setUseWideViewPort(true);//适应大小
    mSettings.setLoadWithOverviewMode(true);
    mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

    mDWebView.addJavascriptObject(mJsApi, null);

    //关闭滚动条渐隐
    if (mDWebView != null) {
      // A null extension means the X5 core is not in use. In that case the fade setting is applied
      // to the view itself.
      IX5WebViewExtension x5WebViewExtension = mDWebView.getX5WebViewExtension();
      if (x5WebViewExtension != null) {//x5
        x5WebViewExtension.setScrollBarFadingEnabled(false);
      } else {
        mDWebView.setScrollbarFadingEnabled(false);
      }
    }

    // The mixed-content setter is only called on API 21 and above. Older devices skip this step.
    if (Build.VERSION.SDK_INT >= 21) {
      //实现https和http混合
      mSettings.setMixedContentMode(0);
    }

    mDWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (mPbar != null) {
          // A value of 100 hides the bar. Any other value shows it at that level: for example, 40
          // shows the bar at 40.
          if (newProgress == 100) {
            mPbar.setVisibility(View.GONE);
          } else {
            mPbar.setVisibility(View.VISIBLE);
            mPbar.setProgress(newProgress);
          }
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A null title is ignored, so the toolbar keeps its previous text.
        if (mToolbar != null && title != null) {
          mToolbar.setTitle(title);
        }
      }
    });

    mDWebView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        String webPageTitle = webView.getTitle();
        // Empty titles are skipped so the toolbar's current text is not blanked while the next
        // page loads.
        if (mToolbar != null && !TextUtils.isEmpty(webPageTitle)) {
          mToolbar.setTitle(webPageTitle);
        }
      }

      @Override
      public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Sets a page global after each page has loaded. The callback only logs the result.
        String javascript = "javascript:mmtc_environment=2";
        mDWebView.evaluateJavascript(javascript, new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {
            Log.e("evaluateJavascript",value);
          }
        });
        // onRightClick later matches against this stored URL, so the right button always acts on
        // the last finished page.
        mCurrentUrl = url;
        String webPageTitle = webView.getTitle();
        if (mToolbar != null) {
          if (!TextUtils.isEmpty(webPageTitle)) {
            mToolbar.setTitle(webPageTitle);
          }
          // The first path text found decides the right button. A URL with none of them calls
          // setRightButton with false.
          if (url.contains("client_index")) {
            mToolbar.setRightButton(true, 2, "", R.drawable.add_user);
          } else if (url.contains("client_details")) {
            mClietId = SystemUtil.getUrlParamsByKey(url, "id");
            mToolbar.setRightButton(true, 2, "", R.drawable.change_client);
          } else if (url.contains("client_clientLabel")) {
            mToolbar.setRightButton(true, 2, "", R.drawable.add_client);
          } else if (url.contains("client_getClient")) {
            StringBuffer multipleSelect = new StringBuffer();
            // The label follows isMultiSelect: -1 or CLIENT gives "多选" and MERCHANT gives "确定".
            if (isMultiSelect == CLIENT || isMultiSelect == -1) {
              multipleSelect.append("多选");
            } else if (isMultiSelect == MERCHANT) {
              multipleSelect.append("确定");
            }

            mToolbar.setRightButton(true, 1, multipleSelect.toString(), 0);
          } else {
            mToolbar.setRightButton(false, 2, "", R.drawable.add_user);
          }
        }
      }

      @Override
      public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        //证书错误时取消加载
        sslErrorHandler.cancel();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
          // These schemes are sent to an outside app (dial, send or view by scheme) and return
          // true, so the WebView never loads them.
          if
            (url.startsWith("mailto:")//邮件
              || url.startsWith("geo:")//地图
              || url.startsWith("tel:")//电话
              || url.startsWith("smsto:")) {//短信
              // tel: maps to ACTION_DIAL and geo: to ACTION_VIEW. mailto: and smsto: both map to
              // ACTION_SENDTO. For example, "tel:123" opens the dialer with that number.
              String action = url.startsWith("tel:") ? Intent.ACTION_DIAL
                : url.startsWith("geo:") ? Intent.ACTION_VIEW : Intent.ACTION_SENDTO;
              Intent intent = new Intent(action, Uri.parse(url));
              startActivity(intent);
              return true;
          } else {
            // Any other non-empty URL is loaded into mDWebView here before the superclass result
            // is returned.
            mDWebView.loadUrl(url);
          }
        }
        return super.shouldOverrideUrlLoading(webView, url);
      }
    });
  }

  private void initUrl() {
    StringBuffer url = new StringBuffer();
    // The start page is Constants.HTML_HOST with "client_index" appended. Its load triggers the
    // first onPageFinished, which sets the add-user button.
    url.append(Constants.HTML_HOST).append("client_index");
    mDWebView.loadUrl(url.toString());
  }


  @Override
  public void onEditCard(String cardInfo) {

  }

  @Override
  public void onShareCardQRcode(final String type) {

  }

  @Override
  public void onSetNavigation(final Object obj, final CompletionHandler<String> handler) {

  }

  @Override
  public void onOpenLocation(final CompletionHandler<String> handler) {

  }

  @Override
  public void onChooseImage(final Object obj, final CompletionHandler<String> handler) {

  }

  @Override
  public void onSaveImageToPhotosAlbum(final Object obj, final CompletionHandler<String> handler) {

  }

  @Override
  public void onToPosterBrowse(final Object obj) {

  }

  @Override
  public void onShopToLogin() {

  }

  @Override
  public void onShopTopay(final Object obj, final CompletionHandler<String> handler) {

  }

  @Override
  public void onShare(final Object obj) {

  }

  @Override
  public void onShareAppMessage(final Object obj) {

  }

  @Override
  public void onAppRouter(final Object obj, final CompletionHandler<String> handler) {

  }

  @Override
  public void onFinishClick(View view) {
    // Only the left and right toolbar ids are handled. Any other clicked id is ignored.
    switch (view.getId()) {
      case R.id.rl_left:
        onBack();
        break;
      case R.id.rl_right:
        onRightClick();
        break;
    }
  }

  private void onBack() {
    // Web history is used up first. The activity's back handling runs only once the WebView cannot
    // go back.
    if (mDWebView.canGoBack()) {
      mDWebView.goBack();
    } else {
      mActivity.onBackPressed();
    }
  }

  private void onRightClick() {
    // Nothing happens until a page has finished, because mCurrentUrl stays empty until then. If a
    // URL contains several path texts, the first branch here wins.
    if (!TextUtils.isEmpty(mCurrentUrl)) {
      if (mCurrentUrl.contains("client_index")) {
        addCustomerDialog();
      } else if (mCurrentUrl.contains("client_getClient")) {
        quickGuideClient();
      } else if (mCurrentUrl.contains("client_details")) {
        editorClient();
      } else if (mCurrentUrl.contains("client_clientLabel")) {
        showSetClientTagDialog();
      }

    }
  }

  private void editorClient() {
    try {
      JSONObject params = new JSONObject();
      StringBuffer clientIntent = new StringBuffer();
      // For example, an id of 42 gives "/client_addClient?id=42". A null id is appended as the
      // text "null".
      clientIntent.append("/client_addClient?id=").append(mClietId);
      params.put("path",clientIntent.toString());
      startToJs(params);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void showSetClientTagDialog() {
    // A new dialog is built on every tap and replaces the reference the button listeners use to
    // dismiss it.
    mSetTagDialog = new IosDialog(mActivity, R.layout.dialog_set_client_tag);
    mSetTagDialog.show();
    final EditText etTag = mSetTagDialog.findViewById(R.id.et_tag);
    Button btnSave = mSetTagDialog.findViewById(R.id.btn_card_save);
    Button btnFinish = mSetTagDialog.findViewById(R.id.btn_card_finish);

    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String tag = etTag.getText().toString().trim();
        mSetTagDialog.dismiss();
      }
    });

    btnFinish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSetTagDialog.dismiss();
      }
    });
  }

  /**
   * 添加客户
   */
  private void addCustomerDialog() {
    ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
    dialog.builder();
    // The back key and taps outside do not close the sheet.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.addSheetItem("添加新客户", ActionSheetDialog.SheetItemColor.Blue
      , new ActionSheetDialog.SheetItemClickListener() {
        @Override
        public void onClick(int which) {
          // CLIENT sends the page to "/client_addClient".
          addCustomer(CLIENT);
        }
      });

    dialog.addSheetItem("快速导客", ActionSheetDialog.SheetItemColor.Blue
      , new ActionSheetDialog.SheetItemClickListener() {
        @Override
        public void onClick(int which) {
          // MERCHANT sends the page to "/client_getClient".
          addCustomer(MERCHANT);
        }
      });
    dialog.show();
  }

  private void addCustomer(int type) {
    try {
      JSONObject params = new JSONObject();
      // A type other than CLIENT or MERCHANT sends an empty params object to the page.
      if (type == CLIENT) {
        params.put("path", "/client_addClient");

      } else if (type == MERCHANT) {
        params.put("path", "/client_getClient");
      }
      startToJs(params);
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtil.shortShow("请稍后重试");
    }
  }

  /**
   * State is advanced before the route is sent, so it moves on even if the page later reports a
   * failure. Trace: -1 becomes 1 and sends only the path. 1 becomes 2 and sends a replace route
   * with query type "2". 2 becomes 1 and sends a replace route with query type "1".
   */
  private void quickGuideClient() {
    try {
      JSONObject params = new JSONObject();
      JSONObject query = new JSONObject();
      params.put("path", "/client_getClient");
      if (isMultiSelect == -1) {//默认非多选
        isMultiSelect = CLIENT;
      } else if (isMultiSelect == CLIENT) {//点击了 多选
        isMultiSelect = MERCHANT;
        query.put("type", "2");
        params.put("path", "/client_getClient");
        params.put("type", "replace");
        params.put("query", query);
      } else if (isMultiSelect == MERCHANT) {//点击 确定
        isMultiSelect = CLIENT;
        query.put("type", "1");
        params.put("path", "/client_getClient");
        params.put("type", "replace");
        params.put("query", query);
      }
      startToJs(params);
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtil.shortShow("请稍后重试");
    }
  }

  private void startToJs(JSONObject params) {
    // Calls the page handler named "router" with params as its single argument. The page's reply
    // comes back asynchronously in onValue.
    mDWebView.callHandler("router", new Object[]{params}, new OnReturnValue<Object>() {
      @Override
      public void onValue(Object value) {
        try {
          // The reply is read through its string form, so it must be JSON object text.
          JSONObject o = new JSONObject(value.toString());
          // Any status other than 1 shows a retry toast. A missing status makes getInt throw, so
          // that case only prints the stack trace and shows no toast.
          if (o.getInt("status") != 1) {
            ToastUtil.shortShow("请稍后重试");
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void dropOut() {

  }
}
