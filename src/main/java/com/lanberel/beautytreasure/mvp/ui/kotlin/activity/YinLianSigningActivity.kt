/*
 * Shows an electronic-signing page whose button opens the "url" extra with an ACTION_VIEW intent,
 * handing it to whatever app handles that URI. The activity finishes itself in onStop. So once
 * that app comes to the front, or the screen is left in any other way, the user does not come back
 * here.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar

/**
 * 银联签署
 */
class YinLianSigningActivity : SimpleActivity() {

    /**
     * May be null when the extra is absent. TextUtils.isEmpty below treats null and empty alike,
     * so the button then does nothing.
     */
    private val signUrl by lazy { intent.getStringExtra("url") }

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun initEventAndData() {
        initTb()
        // The button is passed to onRxViewClick, and onRxViewClicked below dispatches its clicks
        // by view id.
        onRxViewClick(findViewById<Button>(R.id.btn_signing))
    }

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            R.id.btn_signing -> {
                if(!TextUtils.isEmpty(signUrl)){
                    val uri = Uri.parse(signUrl)
                    startActivity(Intent(Intent.ACTION_VIEW,uri))
                }
            }
        }
    }

    /**
     * Finishing here ends the activity on every stop, not only after the signing link is opened.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     *  自定义布局
     */
    private fun initTb() {
        findViewById<ToolBar>(R.id.tb)
                .setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("电子签约") // 设置标题
                .setLeftIconAndText(com.lanberel.beautytreasure.R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        hideSoftInput()
                        finish()
                    }
                })
    }

    override fun getLayout(): Int {
        return R.layout.activity_yin_lian_signing
    }
}
