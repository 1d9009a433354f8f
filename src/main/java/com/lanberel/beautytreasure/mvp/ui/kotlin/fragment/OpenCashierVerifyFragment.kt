/*
 * Shows the phone number being verified, lets the user request an SMS code and submit it, and
 * hands both actions to the hosting OpenCashierActivity. The host supplies the number through
 * setPhone and can start the 60-second resend countdown through countdown, which locks the
 * get-code button until the countdown completes.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.annotation.SuppressLint
import android.view.View

import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.OpenCashierActivity
import com.lanberel.beautytreasure.utils.RxUtil
import com.lanberel.beautytreasure.utils.toStringNoNull

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_open_cashier_verify.*

class OpenCashierVerifyFragment : SimpleFragment() {
    private var mDisposable: Disposable? = null
    private var isEnable = false
    // Set by setPhone, which also refreshes the label if the view already exists.
    var telephone = ""

    override fun getLayoutId() = R.layout.fragment_open_cashier_verify

    override fun initEventAndData() {
        initPhone()
        initlistener()
    }

    private fun initPhone() {
        if (telephone != null) {
            // The null-safe call skips the update while the view is not yet created;
            // initEventAndData runs initPhone again once it is.
            tv_verify_phone?.text = "验证手机：$telephone"
        }
    }

    @SuppressLint("CheckResult")
    private fun initlistener() {
        onRxViewClick(tv_get_code)
        onRxViewClick(btn_confirm)
        // The confirm button is enabled only once at least 4 characters are entered: "123" leaves
        // it disabled, while "1234" enables it.
        RxTextView.textChanges(et_code).subscribe { v ->
            btn_confirm.isEnabled = v.length >= 4
        }
    }


    // Both buttons are routed here by onRxViewClick. The cast assumes the host activity is
    // OpenCashierActivity.
    override fun onRxViewClicked(v: View?) {
        val id = v?.id
        if (id == tv_get_code?.id) {
            (activity as OpenCashierActivity).sendSMS()
        } else if (id == btn_confirm?.id) {
            (activity as OpenCashierActivity).userRegister(et_code.text.toStringNoNull())
        }

    }

    fun countdown() {
        RxUtil.countdown(60).subscribe(object : Observer<Int> {
            override fun onNext(t: Int) {
                tv_get_code?.text = "${t}秒后重发"
                tv_get_code?.isEnabled = false
            }

            override fun onSubscribe(d: Disposable) {
                // The subscription is kept so the running countdown can be referenced outside the
                // observer.
                mDisposable = d
            }

            override fun onComplete() {
                tv_get_code?.text = "获取验证码"
                tv_get_code?.isEnabled = true
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    fun setPhone(telephone: String) {
        this.telephone = telephone
        initPhone()
    }

}
