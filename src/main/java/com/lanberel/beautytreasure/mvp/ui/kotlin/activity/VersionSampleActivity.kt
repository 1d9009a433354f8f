/*
 * Shows one sample screen chosen by the integer "index" extra: the same index picks a text, a
 * title and an image URL from three parallel string-array resources. initEventAndData sets up the
 * toolbar first and then fills the views. The bars use a white navigation bar with dark status-bar
 * icons.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar

/**
 * 版本样例
 */
class VersionSampleActivity : SimpleActivity() {

    /**
     * Read lazily the first time initView indexes them. Each of the three arrays must hold at
     * least index+1 entries, or the lookup throws.
     */
    private val textArr by lazy {
        this.resources.getStringArray(R.array.enter_sample_text)
    }

    private val imageArr by lazy {
        this.resources.getStringArray(R.array.enter_sample_img)
    }

    private val titleArr by lazy {
        this.resources.getStringArray(R.array.enter_sample_title)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * initTb must run before initView. initTb sets the fixed title "查看样例", and initView then
     * replaces it with the title for the chosen index.
     */
    override fun initEventAndData() {
        initTb()
        initView()
    }

    private fun initView() {
        // Defaults to 0 when the extra is missing, so the first sample is shown.
        val intExtra = intent.getIntExtra("index", 0)
        val tvText = findViewById<TextView>(R.id.tv_sample)
        tvText.text = textArr[intExtra]

        val toolBar = findViewById<ToolBar>(R.id.tb)
        toolBar.setTitle(titleArr[intExtra])

        val requestOptions = RequestOptions()
        requestOptions.dontAnimate()
        // Loads with animation turned off, and shows a thumbnail request at 10% of the target size
        // until the full image arrives.
        Glide.with(this)
                .applyDefaultRequestOptions(requestOptions)
                .load(imageArr[intExtra])
                .thumbnail(0.1f)
                .into(findViewById<ImageView>(R.id.iv_sample))
    }

    /**
     *  自定义布局
     */
    private fun initTb() {
        findViewById<ToolBar>(R.id.tb)
                .setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("查看样例") // 设置标题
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
        return R.layout.activity_version_sample
    }
}
