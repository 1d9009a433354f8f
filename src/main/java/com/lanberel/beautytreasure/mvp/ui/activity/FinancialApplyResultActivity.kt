/*
 * Shows the result screen after a financial application, with an immersive status bar that uses
 * dark icons. Both the toolbar back button and the system back key go through finishs, which opens
 * the withdrawal screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleActivity
import com.lanberel.beautytreasure.weigth.ToolBar

class FinancialApplyResultActivity : SimpleActivity() {

    override fun getLayout(): Int = R.layout.activity_financial_apply_result

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initEventAndData() {

        initTb()
    }

    private fun initTb() {

        findViewById<ToolBar>(R.id.tb).setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View?) {
                finishs()
            }
        })
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
    }

    /**
     * Only starts FinancialWithdrawalActivity; it does not call finish on this screen itself.
     */
    private fun finishs() {
         startActivity(Intent(this@FinancialApplyResultActivity,FinancialWithdrawalActivity::class.java))
    }

    /**
     * The default back handling runs first, and then the withdrawal screen is started.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        finishs()
    }

}
