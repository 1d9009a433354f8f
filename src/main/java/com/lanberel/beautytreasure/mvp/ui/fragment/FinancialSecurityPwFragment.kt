/*
 * Runs a two-entry password setup for FinancialSetSecurityCodeActivity. The et_flag EditText
 * receives the typing, and each change is mirrored into the PasswordView; tapping the PasswordView
 * calls showSoftInput on et_flag. mPassworld holds the first entry and the second entry is
 * compared with it. A match enables the complete button, while a mismatch clears everything back
 * to the first step. The complete click passes mPassworld to pwCompleteClick.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialSetSecurityCodeActivity
import com.lanberel.beautytreasure.weigth.PasswordView

class FinancialSecurityPwFragment : SimpleFragment() {

    //第一次输入的密码
    private var mPassworld = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_financial_security_pw
    }

    override fun initEventAndData() {
        initLisenter()
    }

    private fun initLisenter() {
        view!!.findViewById<Button>(R.id.btn_pw_complete).setOnClickListener(View.OnClickListener {
            (activity as FinancialSetSecurityCodeActivity).pwCompleteClick(mPassworld)
        })


        view!!.findViewById<PasswordView>(R.id.pw_inputBox).setOnClickListener(View.OnClickListener {
            showSoftInput(view!!.findViewById<EditText>(R.id.et_flag))
        })

        view!!.findViewById<EditText>(R.id.et_flag).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                var input = s.toString()
                // Nothing happens below six characters; for example, the fifth keystroke only
                // updates the PasswordView through onTextChanged.
                if (input.length >= 6) {
                    if (TextUtils.isEmpty(mPassworld)) {
                        view!!.findViewById<Button>(R.id.btn_pw_complete).isEnabled = false
                        mPassworld = input
                        // Clearing the field re-enters this watcher with empty text, which is
                        // under six characters and so ignored; the next six characters are then
                        // treated as the confirming entry.
                        view!!.findViewById<EditText>(R.id.et_flag).setText("")
                        view!!.findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#333333"))
                        view!!.findViewById<PasswordView>(R.id.pw_inputBox).setPassword(StringBuffer().append(""))
                        view!!.findViewById<TextView>(R.id.tv_title).setText("请再验证一次")
                        view!!.findViewById<TextView>(R.id.tv_child_pw).visibility = View.VISIBLE
                    } else {
                        // An equal second entry enables completion, and mPassworld already holds
                        // the value the click will send.
                        if (mPassworld == input) {
                            view!!.findViewById<Button>(R.id.btn_pw_complete).isEnabled = true
                        } else {
                            view!!.findViewById<Button>(R.id.btn_pw_complete).isEnabled = false
                            // A mismatch discards the first entry, so the next six characters
                            // start over as a new first entry.
                            mPassworld = ""
                            view!!.findViewById<EditText>(R.id.et_flag).setText("")
                            view!!.findViewById<PasswordView>(R.id.pw_inputBox).setPassword(StringBuffer().append(""))
                            view!!.findViewById<TextView>(R.id.tv_title).setText("两次安全密码不一致，请重新设置")
                            view!!.findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#FF4D4F"))
                            view!!.findViewById<TextView>(R.id.tv_child_pw).visibility = View.INVISIBLE
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the raw field text on every change, including the clears made in
                // afterTextChanged, which keeps the PasswordView in step with et_flag.
                view!!.findViewById<PasswordView>(R.id.pw_inputBox).setPassword(StringBuffer().append(s))
            }
        })
    }
}
