/*
 * Shows a step-by-step flow for either shop certification or, when the launching intent's type is
 * "pay", opening the cashier. initIntent must run before initTb and initView because both read the
 * type it stores. The start button calls the presenter, and the presenter's callbacks, clickOKSuc
 * and openCashierSuc, decide which screen to open next.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.gyf.barlibrary.ImmersionBar
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.ShopStatusControl
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean
import com.lanberel.beautytreasure.mvp.presenter.ShopStatusPresenter
import com.lanberel.beautytreasure.weigth.ToolBar

import java.util.concurrent.TimeUnit

class ShopCertificationStatusActivity : BaseActivity<ShopStatusPresenter>(), ShopStatusControl.View {
    /**
     * Mode flag read from the intent's type field, not from its extras; any value other than "pay"
     * means certification mode.
     */
    private var type: String? = null

    override fun clickOKSuc(obj: Any) {
        startActivity(Intent(this@ShopCertificationStatusActivity, UploadInfoActivity::class.java))
        finish()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * shop_type 1 or 3 opens VersionDetailActivity with sign_url only when unionpay_status is not
     * "01"; otherwise the screen stays open. shop_type 2 opens the company account check, and any
     * other value does nothing.
     */
    override fun openCashierSuc(openCashierBean: OpenCashierBean) {
        when (openCashierBean.shop_type) {
            1, 3 -> {
                if ("01" != openCashierBean.unionpay_status) {
                    val intent = Intent(this, VersionDetailActivity::class.java)
                    intent.putExtra("url", openCashierBean.sign_url)
                    startActivity(intent)
                    finish()
                }
            }
            2 -> {
                startActivity(Intent(this, CompanyAccountVerifyActivity::class.java))
                finish()
            }
        }
    }

    override fun initEventAndData() {
        initIntent()
        initTb()
        initView()
        initListener()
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

    /**
     * Only "pay" mode relabels the steps and hides the second one; otherwise the layout's own
     * texts remain.
     */
    private fun initView() {
        if ("pay" == type) {
            findViewById<TextView>(R.id.tv_open_title).text = "开通流程"
            findViewById<TextView>(R.id.tv_open_child_title).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_open2).visibility = View.GONE

            findViewById<TextView>(R.id.tv_open1).text = "电子签约"
            findViewById<TextView>(R.id.tv_open2).text = "信息审核"
            findViewById<TextView>(R.id.tv_open3).text = "开通成功"

            findViewById<TextView>(R.id.tv_llopen_title).text = "开通业务"
            findViewById<TextView>(R.id.tv_llopen_detail).text = resources.getString(R.string.open_pay_type)
            findViewById<LinearLayout>(R.id.ll_open_enter).visibility = View.VISIBLE
        }
    }

    private fun initIntent() {
        val intent = intent
        // getType returns the MIME type the caller set on the intent, or null if none was set.
        type = intent.getType()
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // throttleFirst lets through only the first tap in each 200 ms window, so taps at 0 ms and
        // 150 ms send one request.
        RxView.clicks(findViewById<Button>(R.id.btn_start))
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe {
                    if ("pay" == type) {
                        mPresenter.openCashier()
                    } else {
                        val map = hashMapOf<String, Any>()
                        // Certification mode sends step 20 to the presenter's clickOK call.
                        map.put("step", 20)
                        mPresenter.clickOK(map)
                    }
                }
    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb)
                .setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle(if ("pay" == type) "开通收银" else "店铺认证")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View?) {
                        hideSoftInput()
                        finish()
                    }
                })
    }

    override fun getLayout(): Int {
        return R.layout.activity_shop_certification_status
    }
}
