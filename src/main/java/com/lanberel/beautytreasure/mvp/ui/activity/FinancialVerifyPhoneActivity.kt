/*
 * Runs a phone check before a withdrawal. On start it reads the withdrawal details from the
 * launching intent, shows the quota prompt, gives the embedded code fragment a "phone" argument
 * and asks the presenter to send an SMS. Once the presenter reports the SMS was sent, a 60-step
 * countdown passes each tick to the fragment. An error message or destroying the activity disposes
 * of that countdown. The fragment hands the typed code to codeNextClick, and the presenter's
 * result chooses a toast, the result screen or a return to the withdrawal screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialVerifyPhoneControl
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure
import com.lanberel.beautytreasure.mvp.presenter.FinancialVerifyPhonePresenter
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialSecurityCodeFragment
import com.lanberel.beautytreasure.utils.RxUtil
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FinancialVerifyPhoneActivity : BaseActivity<FinancialVerifyPhonePresenter>(), FinancialVerifyPhoneControl.View {


    /**
     * Keeps the countdown subscription so stopTime can cancel it; it stays null until the first
     * countdown starts.
     */
    private var mDisposable: Disposable? = null
    var price: String = ""
    var securityCode: String = ""
    var quota: Double = 0.0
    /**
     * Read from the "situation" extra, defaulting to 0, and passed unchanged to verifySecure.
     */
    var situation: Int = 0

    override fun initEventAndData() {
        initTb()
        initFragment()
        sendSMS()
    }


    /**
     * 获取验证码
     */
    private fun sendSMS() {
        mPresenter.sendSMS()
    }

    private fun initFragment() {
        val bundle = Bundle()
        bundle.putString("type", "phone")

        // The fragment is declared in the layout, so it is looked up by id rather than created
        // here.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_code)
        fragment.setArguments(bundle)
    }

    private fun initTb() {
        (findViewById<View>(R.id.tb) as ToolBar).setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View) {
                hideSoftInput()
                finish()
            }
        })
        price = intent.getStringExtra("price")
        securityCode = intent.getStringExtra("code")
        quota = intent.getDoubleExtra("quota", 0.0)
        situation = intent.getIntExtra("situation", 0)
        // Must run after quota is read from the intent, otherwise the prompt would show 0.
        initPrompt()

    }

    private fun initPrompt() {
        var doubleString = SystemUtil.getDoubleString(quota)
        val promptView = findViewById<View>(R.id.tv_prompt) as TextView
        promptView.setText("提现金额超过$doubleString,为了保证您的账户金额，提现前我们需要验证您的手机.")
    }

    public fun codeNextClick(code: String) {
        // Combines the amount and security code from the intent with the SMS code just entered.
        mPresenter.verifySecure(situation, price, securityCode, code)
    }


    fun coundowm() {
        RxUtil.countdown(60).subscribe(object : Observer<Int> {
            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            override fun onNext(integer: Int) {
                val fragment = supportFragmentManager.findFragmentById(R.id.fragment_code) as FinancialSecurityCodeFragment
                fragment.setTime(integer)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {
                val fragment = supportFragmentManager.findFragmentById(R.id.fragment_code) as FinancialSecurityCodeFragment
                // After the last tick the fragment receives -1 instead of a remaining count.
                fragment.setTime(-1)
            }
        })
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // Any error, including a failed SMS send, stops a running countdown.
        stopTime()
    }

    override fun sendSMSSuc(result: Any) {
        coundowm()
    }

    override fun verifySecureSuc(bean: WithdrawalsSecure) {
        // Values outside 0 to 4 do nothing; 3 and 4 show the server's info text and reopen the
        // withdrawal screen.
        when (bean.type) {
            0 -> ToastUtil.shortShow("验证安全码失败")
            1 -> {
                startActivity(Intent(this, FinancialApplyResultActivity::class.java))
            }
            2 -> ToastUtil.shortShow("短信验证码错误")
            3, 4 -> {
                ToastUtil.shortShow(bean.info)
                startActivity(Intent(this, FinancialWithdrawalActivity::class.java))
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_financial_verify_phone
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    private fun stopTime() {
        // Disposes only a live subscription, so calling this again, or before any countdown, does
        // nothing.
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTime()
    }
}
