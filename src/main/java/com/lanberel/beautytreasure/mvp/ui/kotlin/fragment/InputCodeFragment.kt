/*
 * Drives a phone-and-SMS-code login form hosted by LoginNewActivity. As the user types, the phone
 * field is regrouped into 3-4-4 blocks and its clear button is shown or hidden. A combined stream
 * over both fields decides whether the activity's login button is enabled and caches that result
 * in isEnable. The get-code button only asks the activity to send the SMS, and the 60-second
 * resend countdown starts when sendSmsSuc is called. The activity reads the entered values through
 * phone and code.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity
import com.lanberel.beautytreasure.utils.RegexUtils
import com.lanberel.beautytreasure.utils.RxUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import kotlinx.android.synthetic.main.fragment_input_code.*

class InputCodeFragment : SimpleFragment() {
    // Handle for the combined phone/code validation stream.
    private var subscribe: Disposable? = null
    // Last validity result from the combined stream, exposed through getIsEnable.
    private var isEnable = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_code
    }

    override fun initEventAndData() {
        initListener()
    }

    private fun initListener() {
        initPhoneListener()
        tv_get_code.setOnClickListener { (activity as LoginNewActivity).sendSms() }
        initCodeListener()
        //清除手机号码
        iv_btn_close.setOnClickListener { et_phone.setText("") }
    }

    @SuppressLint("CheckResult")
    private fun initCodeListener() {
        // combineLatest re-evaluates on every edit of either field once both have emitted. The
        // form is valid when the phone, with spaces stripped, passes isMobileSimple and the
        // trimmed code has at least 4 characters, so "138 1234 5678" with "1234" enables login.
        subscribe = Observable.combineLatest(RxTextView.textChanges(et_phone) as Observable<CharSequence>, RxTextView.textChanges(et_code) as Observable<CharSequence>,
                BiFunction<CharSequence, CharSequence, Boolean> { phone, code ->
                    return@BiFunction RegexUtils.isMobileSimple(phone.toString().replace(" ", "")) && code.toString().trim().length >= 4
                }).subscribe { t ->
            isEnable = t
            (activity as LoginNewActivity).setBtnLoginEnabled(isEnable)
        }
    }

    private fun initPhoneListener() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Hides the clear button for empty input, then rebuilds the number as groups of 3, 4
            // and 4 digits separated by spaces.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                iv_btn_close.visibility = if (s == null || s.isEmpty()) View.INVISIBLE else View.VISIBLE
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                // Spaces are dropped except at positions 3 and 8, where a separator belongs. When
                // the rebuilt text reaches length 4 or 9 with a digit last, a space is inserted
                // before that digit, so typing "1381" gives "138 1".
                for (i in 0..s.length - 1) {
                    if (i != 3 && i != 8 && s[i] == ' ') {
                        continue
                    } else {
                        sb.append(s[i])
                        if (sb.length === 4 || sb.length === 9) {
                            val c = sb[sb.length - 1]
                            if (c != ' ') {
                                sb.insert(sb.length - 1, ' ')
                            }
                        }
                    }
                }
                // Text is written back only when formatting changed it. setText fires this watcher
                // again, and that pass finds the text already formatted, so the recursion stops.
                if (sb.toString() != s.toString()) {
                    // The cursor goes after the edited character and steps over a separator at the
                    // edit point. Typing the fourth digit at start 3 gives index 5, after "138 1".
                    // Deleting the space in "138 1" restores the space and moves the cursor to 3,
                    // just before it.
                    var index = start + 1
                    if (start < sb.length && sb[start] == ' ') {
                        if (before === 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before === 1) {
                            index--
                        }
                    }
                    et_phone.setText(sb.toString())
                    // Index is kept within the new text length before the cursor is placed.
                    et_phone.setSelection(index.coerceIn(0, sb.length))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // Countdown subscription, disposed in onDestroy.
    private var mDisposable: Disposable? = null

    /**
     * 验证码倒计时
     */
    private fun countdown() {
        // Each tick shows the remaining seconds and keeps the button disabled, and completion
        // restores the original label and enables the button again. The safe calls make a tick
        // that arrives while the view is null do nothing.
        RxUtil.countdown(60)
                .subscribe(object : Observer<Int> {
                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onNext(t: Int) {
                        tv_get_code?.text = "${t}秒后重发"
                        tv_get_code?.isEnabled = false
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {
                        tv_get_code?.text = "获取验证码"
                        tv_get_code?.isEnabled = true
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    fun getIsEnable(): Boolean {
        return isEnable
    }

    // Returns the number without separators, e.g. "138 1234 5678" becomes "13812345678".
    val phone: String?
        get() = et_phone.text.toString().trim().replace(" ", "")
    val code: String?
        get() = et_code.text.toString().trim()

    // Starts the resend countdown; nothing else in this class calls countdown.
    fun sendSmsSuc() {
        countdown()
    }

}
