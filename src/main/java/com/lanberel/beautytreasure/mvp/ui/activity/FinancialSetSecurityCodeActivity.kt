/*
 * Walks the user through setting a security password in three steps, shown as fragments in one
 * container: identity check, SMS code, then the new password. Each step's verify call goes to the
 * presenter, and its success callback hides the current fragment, shows the next one and moves the
 * highlight in the step indicator. After identity passes, an SMS is requested and a 60-tick
 * countdown feeds the code fragment. The countdown's disposable is kept so onDestroy can stop it.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.graphics.Color
import android.content.Intent
import android.view.View

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialSetSecurityControl
import com.lanberel.beautytreasure.mvp.presenter.FinancialSetSecurityPresneter
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialSecurityCodeFragment
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialSecurityIDFragment
import com.lanberel.beautytreasure.mvp.ui.fragment.FinancialSecurityPwFragment
import com.lanberel.beautytreasure.utils.RxUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_financial_set_security_code.*

/**
 * 设置安全校验密码
 */
class FinancialSetSecurityCodeActivity : BaseActivity<FinancialSetSecurityPresneter>(), FinancialSetSecurityControl.View {
    override fun getLayout(): Int {
        return R.layout.activity_financial_set_security_code
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    private var mDisposable: Disposable? = null
    private var showPosition: Int = 0

    // Created in ininFragment during initEventAndData; the step callbacks and the countdown rely
    // on that having run first.
    lateinit var mCodeFragment: FinancialSecurityCodeFragment
    lateinit var mIdragment: FinancialSecurityIDFragment
    lateinit var mPwragment: FinancialSecurityPwFragment

    override fun initEventAndData() {
        initTb()
        ininFragment()
    }

    private fun initTb() {
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(view: View) {
                hideSoftInput()
                finish()
            }

        })
    }

    private fun ininFragment() {
        mIdragment = FinancialSecurityIDFragment()
        mCodeFragment = FinancialSecurityCodeFragment()
        mPwragment = FinancialSecurityPwFragment()
        // showPosition 0 selects the first fragment passed, so the identity step is shown first.
        loadMultipleRootFragment(R.id.fl_content, showPosition, mIdragment, mCodeFragment, mPwragment)
    }

    fun codeNextClick(code: String) {
        //验证验证码是否存在
        mPresenter.verifyCode(code)
    }

    fun idNextClick(id: String) {
        //验证身份证是否正确
        mPresenter.verifyIdentity(id)
    }

    override fun verifyIdentitySuc(result: Any) {
        showHideFragment(mCodeFragment, mIdragment)
        tv_index1.setBackgroundResource(R.drawable.gray_track)
        tv_index1_title.setTextColor(Color.parseColor("#999999"))
        tv_index2.setBackgroundResource(R.drawable.blue_cire_shape)
        tv_index2_title.setTextColor(Color.parseColor("#2D81E4"))

        // The SMS is requested only after identity is verified, and its success starts the
        // countdown.
        mPresenter.sendSMS()
    }

    override fun sendSMSSuc(result: Any) {
        //开启定时
        coundowm()

    }

    fun coundowm() {
        // Counts 60 ticks, passing each value to the code fragment and -1 when done; the
        // subscription is stored in mDisposable for stopTime.
        RxUtil.countdown(60).subscribe(object : Observer<Int> {
            override fun onNext(t: Int) {
                mCodeFragment.setTime(t)
            }

            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                mCodeFragment.setTime(-1)
            }

        })
    }

    override fun verifyCodeSuc(result: Any) {
        showHideFragment(mPwragment, mCodeFragment)
        tv_index2.setBackgroundResource(R.drawable.gray_track)
        tv_index2_title.setTextColor(Color.parseColor("#999999"))
        tv_index3.setBackgroundResource(R.drawable.blue_cire_shape)
        tv_index3_title.setTextColor(Color.parseColor("#2D81E4"))
    }

    fun pwCompleteClick(mPassworld: String) {
        //保存密码并提交
        mPresenter.saveSecure(mPassworld)
        hideSoftInput()
    }

    override fun saveSecureSuc(result: Any) {
        ToastUtil.shortShow("设置成功")
        // -1 is Activity.RESULT_OK, reported to the caller before the screen closes.
        setResult(-1, Intent(this, AccountAettingActivity::class.java))
        finish()
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
    }

    // Disposes the countdown only if one was started and is still running, so calling this before
    // sendSMSSuc or twice does nothing.
    private fun stopTime() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable?.dispose()
            }
        }
    }

    // Stops the countdown so no tick reaches the code fragment after the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        hideSoftInput()
        stopTime()
    }
}
