/*
 * Reports a failed fixed-code scan or bind, using the "msg", "status" and "type" extras of the
 * launching intent. Status 7001 is titled as a bind failure. Every other status, including the
 * default 0 when none is passed, is titled as a scan failure. The retry button reopens
 * ScanCodeVerifyActivity, carries "type" forward and closes this screen.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_fixed_code_fail.*

class FixedCodeFailActivity : SimpleActivity() {
    private val msg: String?by lazy {
        intent.getStringExtra("msg")
    }
    private val state: Int by lazy {
        intent.getIntExtra("status", 0)
    }
    private val type: String? by lazy { intent.getStringExtra("type") }

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                //设置状态栏字体黑色
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun initEventAndData() {
        initTb()
        initListener()
        initView()
    }

    private fun initView() {
        tv_gm_state.text = if (7001 == state) "绑定失败" else "扫码失败"
        // TextUtils.isEmpty treats null and "" the same way, so a missing message falls back to
        // the already-bound text.
        if (TextUtils.isEmpty(msg))
            tv_fail_msg.text = "当前固码已被绑定"
        else
            tv_fail_msg.text = msg

    }

    private fun initListener() {
        onRxViewClick(btn_again)
    }

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            R.id.btn_again -> {
                val intent = Intent(this, ScanCodeVerifyActivity::class.java)
                // Only a non-empty type is forwarded, so the scanner gets no "type" extra when
                // none arrived here.
                if (!TextUtils.isEmpty(type))
                    intent.putExtra("type", type)
                startActivity(intent)
                this.finish()
            }
        }
    }

    private fun initTb() {
        // The title repeats the 7001 test from initView, so the heading and the state label always
        // agree.
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle(if (7001 == state) "绑定失败" else "扫码失败")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        this@FixedCodeFailActivity.finish()
                    }
                })
    }

    override fun getLayout(): Int {
        return R.layout.activity_fixed_code_fail
    }
}
