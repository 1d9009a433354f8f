/*
 * Shows a share card for a ShopLockUserImgBean passed in the intent under "share", with the "type"
 * extra choosing the card's text image and its logo. initEventAndData reads the intent before
 * building the toolbar, so type is set before initView and the QR encoding read it. If no bean
 * arrives, the screen closes without rendering. The QR code for e_page is built on the IO
 * dispatcher and handed to the main dispatcher to be shown, and onDestroy cancels the stored job.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean
import com.lanberel.beautytreasure.utils.BitmapUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.weigth.CircleImageView
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TuoKeMeLookShareActivity : SimpleActivity() {
    override fun isImmersionBarEnabled(): Boolean  =true
    /**
     * Defaults to "Lock" and is overwritten from the "type" extra in initIntent before initView
     * runs.
     */
    var type = "Lock"


    override fun initEventAndData() {
        initIntent()
        initTb()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true, 0.2f).init()
    }

    private fun initIntent() {
        var shareDetails = intent.getParcelableExtra<ShopLockUserImgBean>("share")
        type = intent.getStringExtra("type")
        // Without a bean there is nothing to render, so the activity finishes and initView is
        // never reached.
        if (shareDetails == null) {
            finish()
            return
        }
        initView(shareDetails)
    }



    private fun initView(shareDetails: ShopLockUserImgBean) {
        GlideImageLoader.load(this, SystemUtil.getImageUrl(shareDetails.cover), findViewById<CircleImageView>(R.id.civ_photo))
        findViewById<TextView>(R.id.tv_name).text = "\"" + shareDetails.nickname + "\""
        findViewById<TextView>(R.id.tv_me_title).text = shareDetails.text1
        findViewById<TextView>(R.id.tv_describe).text = shareDetails.text2
        // Only the exact string "Lock" selects the mmtc text image; any other value selects the me
        // image. The same test below picks the red or blue logo.
        when(type){
            "Lock"->   findViewById<ImageView>(R.id.iv_scan).setImageResource(R.drawable.share_text_mmtc)
            else->   findViewById<ImageView>(R.id.iv_scan).setImageResource(R.drawable.share_text_me)
        }
        //协程写法
        job = GlobalScope.launch(Dispatchers.IO) {
            // Encoding runs off the main thread: the QR is 240dp converted to pixels, black on
            // white, with the type-dependent logo drawable converted to a bitmap.
            val deferred = GlobalScope.async {
                BitmapUtil.syncEncodeQRCode(shareDetails.e_page, SystemUtil.dp2px(240F), Color.parseColor("#000000"), Color.parseColor
                ("#ffffff"), BitmapUtil.drawableToBitmap(mContext, if (type == "Lock") R.drawable.logo_red else R.drawable.logo_blue))
            }
            // Views may only be touched on the main thread, so a main-dispatcher coroutine awaits
            // the bitmap and then sets it.
            GlobalScope.launch(Dispatchers.Main) {
                findViewById<ImageView>(R.id.iv_code).setImageBitmap(deferred.await())
            }
        }



    }


    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.tv_color_3).setTitle("悦颜坊").setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color
            .colorPrimaryDark)
                ?.setBottomLineVisible(true)?.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                finish()
            }
        })

    }


    /**
     * Holds the outer IO coroutine started in initView so onDestroy can cancel it.
     */
    private var job: Job? = null
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun getLayout(): Int = R.layout.activity_tuo_ke_me_look_share
}
