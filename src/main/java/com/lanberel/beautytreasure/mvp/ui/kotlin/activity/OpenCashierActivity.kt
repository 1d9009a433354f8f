/*
 * Guides the user through opening a cashier channel by showing whichever fragment matches the
 * server-reported step. Each status query (getChannelStatus) picks either the verify fragment
 * (step 1) or the result fragment with progress indicators (other steps). A successful
 * registration re-queries the status, so the screen advances by refreshing rather than by
 * switching directly. The phone number from the last status reply is kept for SMS requests.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.contract.OpenCashierControl
import com.lanberel.beautytreasure.mvp.model.bean.CashierBean
import com.lanberel.beautytreasure.mvp.presenter.OpenCashierPresenter
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.OpenCashierResultFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.fragment.OpenCashierVerifyFragment
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_open_cashier.*

/**
 * 开通收银台
 */
class OpenCashierActivity : BaseActivity<OpenCashierPresenter>(), OpenCashierControl.View {

    // Lazy single instances, so repeated status refreshes reuse the same fragment objects. The SMS
    // callback can reach the same verify fragment that is on screen.
    private val openCashierVerifyFragment by lazy { OpenCashierVerifyFragment() }
    private val openCashierResultFragment by lazy { OpenCashierResultFragment() }

    // Empty until the first status reply, so sendSMS before that sends an empty number.
    private var phone = ""//先暂存在activity

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        initTb()
        initState()
        initFragment()
    }

    /**
     * 初始化标题栏
     */
    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("开通收银")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View) {
                        finish()
                    }
                })
    }

    private fun initFragment() {

    }

    /*********************************开通收银台状态******************************/
    /**
     * 获取开通状态
     */
    private fun initState() {
        mPresenter.getChannelStatus()
    }

    override fun getChannelStatusSuc(bean: CashierBean) {
        var fragment: SimpleFragment? = null
        phone = bean.telephone
        // Step 1 means verification is still needed. Any other step shows the result view and
        // advances the progress bar.
        if (bean.step == 1) {
            fragment = openCashierVerifyFragment
            openCashierVerifyFragment.setPhone(bean.telephone)
        } else {
            setStep(bean.step)
            fragment = openCashierResultFragment
            openCashierResultFragment.setState(bean)
        }
        fragment?.apply {
            // Each status reply replaces whatever fragment is currently in fl_cashier.
            supportFragmentManager.beginTransaction().replace(R.id.fl_cashier, this).commit()
        }
    }

    /**
     * 设置当前进度
     */
    private fun setStep(step: Int) {
        // Step 1 never reaches here. Steps 2 and 4 light up only the second stage, and every other
        // step lights up the third stage as well.
        when (step) {
            2, 4 -> {
                btn_arrow1.isEnabled = true
                btn_cashier2.isEnabled = true
                tv_cashier2.isEnabled = true
            }
            else -> {
                btn_arrow1.isEnabled = true
                btn_cashier2.isEnabled = true
                btn_arrow2.isEnabled = true
                btn_cashier3.isEnabled = true
                tv_cashier3.isEnabled = true
            }
        }
    }
    /*********************************END******************************/


    /**
     * 用户注册通道
     */
    fun userRegister(code: String) {
        // The registration code goes to the presenter, and success triggers userRegisterSuc.
        mPresenter.userRegister(code)
    }

    override fun userRegisterSuc(any: Any) {
        // The status is fetched again so the next step's fragment is shown.
        initState()
    }

    /**
     * 获取短信验证码
     */
    fun sendSMS() {
        // Uses the phone stored by getChannelStatusSuc, not a value typed on screen.
        mPresenter.sendCashierSms(phone)
    }

    override fun sendCashierSmsSuc(any: Any) {
        // Starts the resend countdown only after the server accepts the SMS request.
        openCashierVerifyFragment?.countdown()
    }

    /**************************************** END ****************************************/

    override fun getLayout() = R.layout.activity_open_cashier
}
