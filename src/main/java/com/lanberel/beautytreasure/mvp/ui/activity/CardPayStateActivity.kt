/*
 * Shows the outcome of a money collection, chosen by the string carried in the launching Intent's
 * type field. Tapping the toolbar returns to QuickOrderActivity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.weigth.ToolBar

import kotlinx.android.synthetic.main.activity_card_pay_state.*

class CardPayStateActivity : SimpleActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_card_pay_state
    }

    override fun initEventAndData() {
        initTb()
        initIntent()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    private fun initIntent() {
        // Intent.type normally holds a MIME type; here it carries the payment state string
        // instead.
        val type = intent.type
        setState(type)
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white,R.color.tv_color_3)
                .setTitle("收钱反馈")
                .setLeftIconAndText(R.drawable.arrow_blue,"返回",R.color.colorPrimaryDark)!!
                .setRightVisible(true)
                .setRightTextWithColor("完成",R.color.colorPrimaryDark)
                .setListener(object :ToolBar.OnFinishClickListener{
                    // The clicked view is not checked, so both the back button and the done button
                    // open QuickOrderActivity and close this screen.
                    override fun onFinishClick(v: View?) {
                        startActivity(Intent(mContext, QuickOrderActivity::class.java))
                        finish()
                    }
                })
    }

    fun setState(s:String){
        // Only the exact string suc counts as success; any other value shows the failure text and
        // image.
        if ("suc" == s) {
            tv_pay_state.text = "收钱成功"
            iv_state.setImageResource(R.drawable.pay_suc)
        } else {
            tv_pay_state.text = "支付失败"
            iv_state.setImageResource(R.drawable.pay_fail)
        }

    }
}
