/*
 * Shows a version's web page in a Tencent X5 WebView and lets the user buy or upgrade that version
 * through WeChat Pay. initEventAndData builds the toolbar, button listener and WebView settings,
 * then initUrl loads a page. That page comes either from an EditionBean under "ver", which can
 * also reveal the buy button, or from a plain "url" extra. A buy click asks the presenter to
 * upgrade. Its success callback sends a WeChat pay request, whose result comes back later through
 * the shared Constants.WEB_COOKIE flag and the saved payState, checked in onStart.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.app.Constants
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.VersionChoseControl
import com.lanberel.beautytreasure.mvp.model.bean.EditionBean
import com.lanberel.beautytreasure.mvp.model.bean.VersionsBean
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean
import com.lanberel.beautytreasure.mvp.presenter.VersionChosePresenter
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.utils.WXPayUtils
import com.lanberel.beautytreasure.weigth.ToolBar
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.android.synthetic.main.activity_version_detail.*

/**
 * 功能：   版本详情
 */
class VersionDetailActivity : BaseActivity<VersionChosePresenter>(), VersionChoseControl.View  {
    override fun initInject() {
        activityComponent.inject(this)
    }

    // No action: this screen never asks for the version list.
    override fun getVersionAllSuc(verList: VersionsBean) {

    }

    override fun payEditionSuc(wpb: WxPayBean) {
    }

    // The app id is registered before every send. The payment result is not handled here; onStart
    // picks it up when the user returns.
    override fun upgradeEditionSuc(wpb: WxPayBean) {
        //去支付
        wxapi.registerApp(Constants.WX_APPID)
        var req = WXPayUtils.genPayReq(wpb.prepayId)
        wxapi.sendReq(req)
    }

    // lazy creates the WeChat API object on the first payment and reuses it for later ones.
    private val wxapi by lazy {
        WXAPIFactory.createWXAPI( this, Constants.WX_APPID)
    }
    // initWeb must run before initUrl so the settings and clients are in place before the first
    // loadUrl.
    override fun initEventAndData() {
        initTb()
        initListenter()
        initWeb()
        initUrl()
    }

    // onStart also runs on the first launch and after returning from WeChat. Resetting WEB_COOKIE
    // to 0 at the end makes each result show only once.
    override fun onStart() {
        super.onStart()
        //WEB_COOKIE 为 3 时根据保存的支付状态提示结果
        if(Constants.WEB_COOKIE ==3){
           // payState 0 takes the success branch, and any other value counts as failure.
           var state= App.getAppComponent().preferencesHelper().payState
            if( state ==0){
                // The success toast is shown while the intent is built. The edition bundle is
                // attached only when the bean exists and type is "upgrade".
                var intent=Intent(this,CertificationStatusDetailActivity::class.java).apply {
                    ToastUtil.shortShow("支付成功",0)
                    versionsBean?.run {
                        if( "upgrade" == this@VersionDetailActivity.type){
                            var bundle=Bundle()
                            bundle.putParcelable("edition", this)
                            putExtras(bundle)
                        }
                    }
                }
                startActivity(intent)
            }else{
                ToastUtil.shortShow("支付失败",1)
            }
            Constants.WEB_COOKIE=0
        }

    }

    private fun initListenter() {
        btn_buy.setOnClickListener {
            // edition_id stays -1 unless the bean carried a positive id, so in that case a click
            // does nothing.
            if (edition_id!=-1){
                mPresenter.upgradeEdition(edition_id,"")
            }
        }
    }

    private var versionsBean: EditionBean?=null
    private var edition_id=-1

    private fun initUrl() {
        versionsBean = intent.getParcelableExtra("ver") as EditionBean?
        if (versionsBean != null) {
            //设置标题名称
            tb.setTitle("版本详情")
            //设置网页的url地址 购买版本的id
            versionsBean?.let {
                edition_id = edition_id
                // Example: id 5 gives edition_id 5, while id 0 or null leaves it at -1.
                if (it.id != null && it.id!! > 0) {
                    edition_id = it.id!!
                }
                web_view?.run {
                   it.link?.run {
                       //加载版本网页地址
                       web_view.loadUrl(it.link)
                   }
                    //my_edition 为 2 时显示购买按钮
                    if (null != it.my_edition && 2 == it.my_edition) {
                        //根据标示查找类型
                        type = intent.type
                        // The button appears only when my_edition is 2, and otherwise stays in its
                        // layout state.
                        btn_buy.visibility = View.VISIBLE
                        //设置button的文字
                        var sb = it.edition_name + it.upgrade_price + '元'

                        // Example: edition_name "高级版" with upgrade_price 99 gives "立即升级高级版99元" for
                        // an upgrade, else "立即购买高级版99元".
                        btn_buy.text = "${if ("upgrade" == type)
                            "立即升级"
                        else
                            "立即购买"}$sb"
                    }
                }
            }
        } else {
            // Without "ver", the page comes from the "url" extra and no purchase is possible.
            loadUrl()
        }
    }

    private var type =""

    private fun loadUrl() {
        // If "url" is also missing, nothing loads and the toolbar keeps showing "加载中".
        intent.getStringExtra("url")?.let {
            //隐藏购买按钮
            btn_buy.visibility = View.GONE
            web_view?.loadUrl(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        web_view.apply {
            //网页自适应屏幕
            val webSettings = getSettings()
            // A wide viewport together with overview mode makes pages fit the screen width.
            webSettings.setUseWideViewPort(true)
            webSettings.setDomStorageEnabled(true);
            // 1024*1024*8 = 8,388,608 bytes, an 8 MB app cache stored in the app's cache
            // directory.
            webSettings.setAppCacheMaxSize(1024*1024*8);
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(application.cacheDir.absolutePath);
            webSettings.setDatabaseEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            web_view?.apply {
                // When the X5 core is active, its extension has scrollbar fading turned off.
                // Otherwise the elvis branch turns it off on the view itself.
                x5WebViewExtension?.run {
                    setScrollBarFadingEnabled(false)
                }?:setScrollbarFadingEnabled(false)
            }
            //在5.0以上都访问https的资源,这种处理方式虽然能解决,但隐藏风险
            if (Build.VERSION.SDK_INT >= 21) {
                getSettings().setMixedContentMode(0);
            }
            setWebViewClient(object :WebViewClient(){
                override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                    // Every SSL error cancels the load, so pages with certificate problems are not
                    // shown.
                    sslErrorHandler?.cancel()
                }
            })
            setWebChromeClient(object :WebChromeClient(){
                override fun onReceivedTitle(webView: WebView?, s: String?) {
                    super.onReceivedTitle(webView, s)
                    //获取标题
                    if(!s.isNullOrEmpty()){
                        // The page's own title replaces the toolbar title, including the "版本详情"
                        // set in initUrl.
                        tb.setTitle(s)
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    pbar?.run {
                        // The bar hides at 100 and otherwise shows the current percentage.
                        if (newProgress == 100) {
                            pbar.visibility = View.GONE
                        } else {
                            pbar.visibility = View.VISIBLE
                            pbar.progress=
                                    newProgress
                        }
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // JavaScript timers pause while the screen is in the background. The pause must stay
        // paired with resumeTimers in onResume.
        web_view.pauseTimers()
    }
    override fun onResume() {
        super.onResume()
        web_view.resumeTimers()
    }

    private fun initTb() {
       // The title reads "加载中" until initUrl or the page title replaces it.
       tb
                .setToolBarColors(R.color.text_color_white,R.color.tv_color_3)
                .setTitle("加载中")
                .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)
                ?.setBottomLineVisible(true)?.setListener(object : ToolBar.OnFinishClickListener{
                    override fun onFinishClick(v: View?) {
                        hideSoftInput()
                        finish()
                    }
                })
    }

    override fun getLayout(): Int = R.layout.activity_version_detail
}
