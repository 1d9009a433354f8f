/*
 * Drives a phone-and-password login form hosted by LoginNewActivity. The phone field gets 3-4-4
 * space grouping and a clear button, and an eye icon toggles the password between masked and
 * visible. A combined stream over phone and password enables the activity's login button and
 * caches the result in isEnable. The validation subscription is disposed in onDestroy, and the
 * activity reads the entered values through phone and pwd.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.LoginNewActivity
import com.lanberel.beautytreasure.utils.RegexUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import kotlinx.android.synthetic.main.fragment_input_pwd.*

class InputPwdFragment : SimpleFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_input_pwd
    }
    private var subscribe: Disposable? = null

    private var isEnable = false

    override fun initEventAndData() {
        // The password starts masked, which matches isEye being false.
        et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        initListener()
    }

    private fun initListener() {
        initPhoneListener()
        initPwdListener()
        //显示、隐藏密码
        iv_eye.setOnClickListener {
            // Each tap flips between a visible-password input type with the eye icon and the
            // masked type with the eye2 icon.
            isEye = !isEye
            if (isEye) {
                et_pwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                iv_eye.setImageResource(R.drawable.eye)
            } else {
                et_pwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_eye.setImageResource(R.drawable.eye2)
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            et_pwd.setSelection(et_pwd.text.length)
        }
        //清除手机号码
        iv_btn_close.setOnClickListener { et_phone.setText("") }
    }

    // True while the password is shown in plain text.
    private var isEye = false
    @SuppressLint("CheckResult")
    private fun initPwdListener() {
        // The form is valid when the phone, with spaces stripped, passes isMobileSimple and the
        // trimmed password has at least 4 characters. combineLatest recomputes this on each edit
        // of either field.
        subscribe = Observable.combineLatest(RxTextView.textChanges(et_phone) as Observable<CharSequence>, RxTextView.textChanges(et_pwd) as Observable<CharSequence>,
                BiFunction<CharSequence, CharSequence, Boolean> { phone, pwd ->
                    return@BiFunction RegexUtils.isMobileSimple(phone.toString().replace(" ", "")) && pwd.toString().trim().length >= 4
                }).subscribe { t ->
            isEnable = t
            (activity as LoginNewActivity).setBtnLoginEnabled(isEnable)
        }
    }

    private fun initPhoneListener() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                iv_btn_close.visibility = if (s == null || s.isEmpty()) View.INVISIBLE else View.VISIBLE
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                // Keeps spaces only at positions 3 and 8, and inserts one before the digit that
                // makes the text 4 or 9 long, so "13812345678" becomes "138 1234 5678".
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
                // Text is rewritten only when formatting changed it. The setText below re-enters
                // this watcher, which then finds nothing to change.
                if (sb.toString() != s.toString()) {
                    // The cursor lands after the edit. It moves one further when a typed digit
                    // pushed a separator in front of it, and one back when a separator was
                    // deleted. minOf keeps it within the new text.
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
                    et_phone.setSelection(minOf(index, sb.length))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
    }

    fun getIsEnable(): Boolean {
        return isEnable
    }

    // Digits only, with surrounding whitespace and separators removed.
    val phone: String?
        get() = et_phone.text.toString().trim().replace(" ", "")
    val pwd: String?
        get() = et_pwd.text.toString().trim()
}
