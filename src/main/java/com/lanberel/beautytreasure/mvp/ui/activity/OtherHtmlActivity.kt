/*
 * Shows a web page in a DWebView with a toolbar whose back button closes the screen. The page
 * address comes from the "url" intent extra, with a built-in default. A WebChromeClient drives the
 * progress bar and copies the page title into the toolbar. initEventAndData sets up the toolbar
 * and the web view before loading, so the first progress and title callbacks already have their
 * handlers.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.View
import android.widget.ProgressBar
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import wendu.dsbridge.DWebView

/**
 * 自定义 H5 界面
 */
class OtherHtmlActivity : SimpleActivity() {
    /**
     * Used as the page address when the intent carries no "url" extra.
     */
    private var url = "https://www.shop.example/home/index"

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun getLayout(): Int = R.layout.activity_other_html

    override fun initEventAndData() {
        initTb()
        // The chrome client must be set before initIntent calls loadUrl, so that progress and
        // title events from the first load are handled.
        initWeb()
        initIntent()
    }

    private fun initIntent() {
        // The elvis operator replaces only a null extra; a non-empty extra is then assigned again
        // by the check below.
        url=intent.getStringExtra("url") ?: url
        if (!intent.getStringExtra("url").isNullOrEmpty()){
            url=intent.getStringExtra("url")

        }


        findViewById<DWebView>(R.id.web_view).loadUrl(url)
    }

    private fun initWeb() {

        findViewById<DWebView>(R.id.web_view).setHorizontalScrollBarEnabled(false);//水平不显示小方块
        findViewById<DWebView>(R.id.web_view).setVerticalScrollBarEnabled(false); //垂直不显示小方块
        findViewById<DWebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // The bar stays visible and tracks progress from 0 to 99, and it is hidden once
                // the page reports 100.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.pbar).visibility = View.GONE;
                }else{
                    findViewById<ProgressBar>(R.id.pbar).visibility = View.VISIBLE;
                    findViewById<ProgressBar>(R.id.pbar).progress = newProgress;

                }

            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                // Each title the page reports replaces the toolbar title, so the toolbar shows the
                // title of the current page.
                findViewById<ToolBar>(R.id.tb).setTitle(title)
            }
        }

    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(true)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        when (view.id) {
                            // Only the left button has a case, because this toolbar sets no right
                            // text.
                            R.id.rl_left -> {
                                finish()
                            }
                        }
                    }
                })

    }
}
