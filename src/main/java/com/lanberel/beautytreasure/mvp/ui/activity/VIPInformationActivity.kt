/*
 * Shows the usage notes that VIPDetailActivity passes under the "tips" extra. The screen has a
 * toolbar whose back control finishes it, and an immersion bar with a white navigation bar and
 * dark status-bar text.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_vip_information.*

class VIPInformationActivity : SimpleActivity() {
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text_color_white)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_information
    }

    override fun initEventAndData() {
        initTb()

        initIntent()
    }

    private fun initIntent() {
        // If the extra is missing, getStringExtra returns null and the TextView shows nothing.
        tv_content.text = intent.getStringExtra("tips")
    }

    private fun initTb() {
        // The ?. calls stop the chain if setLeftIconAndText returns null.
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3) //标题背景 ， 标题颜色
                .setTitle("使用须知")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setLeftVisibility(true) //是否显示返回按钮
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View) {
                        finish()
                    }
                })
    }
}
