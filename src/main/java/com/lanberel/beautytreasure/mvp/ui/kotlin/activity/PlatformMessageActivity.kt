/*
 * Shows a screen with a toolbar titled from the launching intent and a WebView that renders an
 * HTML string passed in the intent. initEventAndData sets up the toolbar, configures the WebView
 * and its clients, then loads the content, so the callbacks are in place before loading starts. A
 * progress bar tracks the load and hides once the page completes.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_platform_message.*

class PlatformMessageActivity : SimpleActivity() {
    // Read from the intent on first access, which happens in initTb; it is null if the extra is
    // absent.
    private val title by lazy {
        intent.getStringExtra("title")
    }
    // Despite the name, this holds the page markup itself, since initMsg passes it to loadData as
    // HTML content rather than as an address.
    private val url by lazy {
        intent.getStringExtra("msg")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true, 0.2f).init()
    }

    // Order matters: the WebView clients must be set before initMsg starts loading, or early
    // progress and SSL callbacks would go to the default handlers.
    override fun initEventAndData() {
        initTb()
        initWeb()
        initMsg()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val settings = web_msg.settings
        //开启 DOM storage API 功能
        settings.domStorageEnabled = true
        //开启 database storage API 功能
        settings.databaseEnabled = true
        //设置字符编码
        settings.defaultTextEncodingName = "UTF-8"
        //开启 Application Caches 功能
        settings.setAppCacheEnabled(true)
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Any SSL certificate error cancels that load instead of proceeding.
        web_msg.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                handler?.cancel()
            }
        }
        web_msg.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) { //进度监听，改变进度条状态
                super.onProgressChanged(webView, newProgress)
                // A progress of 40 shows the bar filled to 40; reaching 100 hides it.
                if (pbar != null) {
                    if (newProgress == 100) {
                        pbar.visibility = View.GONE //加载完网页进度条消失
                    } else {
                        pbar.visibility = View.VISIBLE //开始加载网页时显示进度条
                        pbar.progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) { //网页标题
                super.onReceivedTitle(webView, title)

            }
        }
    }

    private fun initMsg() {
        web_msg.loadData(url, "text/html; charset=UTF-8", null)
    }

    private fun initTb() {
        // setLeftIconAndText returns a nullable toolbar, so the safe calls skip the bottom line
        // and listener setup when it yields null.
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle(title).setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)?.setBottomLineVisible(false)
            ?.setListener(object : ToolBar.OnFinishClickListener {
                // The toolbar's back button hides the keyboard before closing the screen.
                override fun onFinishClick(view: View?) {
                    hideSoftInput()
                    finish()
                }
            })
    }

    override fun getLayout() = R.layout.activity_platform_message

    override fun isImmersionBarEnabled() = true
}
