/*
 * Runs a verification-code entry step that serves two host activities. With no "type" argument it
 * reports to FinancialSetSecurityCodeActivity; otherwise it reports to
 * FinancialVerifyPhoneActivity, and the button label follows the same choice. initEventAndData
 * reads the type before wiring listeners, so the clicks can branch on mType. The typed code goes
 * to the host's codeNextClick, and tapping the resend link calls the host's coundowm. setTime
 * redraws that link from a remaining-seconds value.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialSetSecurityCodeActivity
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialVerifyPhoneActivity

class FinancialSecurityCodeFragment : SimpleFragment() {

    /**
     * Null or empty selects the FinancialSetSecurityCodeActivity path, and any other value selects
     * FinancialVerifyPhoneActivity; iniType sets it once, and each click checks it again.
     */
    var mType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_financial_security_code
    }

    override fun initEventAndData() {
        iniType()
        initListener()
        getPhone()
    }

    private fun iniType() {
        // A missing arguments bundle gives null, which falls into the empty case.
        mType = arguments?.getString("type")
        if (mType.isNullOrEmpty()) {
            view!!.findViewById<Button>(R.id.btn_code_next).text = "下一步"
        } else {
            view!!.findViewById<Button>(R.id.btn_code_next).text = "确定"
        }
    }

    private fun getPhone() {
        val dataManager = App.getAppComponent().getDataManager()
        // Beyond the existing masking note, replaceRange replaces indexes 3 to 6 because the end
        // index 7 is exclusive, so the account needs at least 7 characters; for example,
        // 12345678901 is shown as 123****8901.
        val account = dataManager.getAccount()
        // Mask the middle four digits of the phone number
        view!!.findViewById<TextView>(R.id.tv_send_phone).setText(
            java.lang.StringBuffer().append("我们已发送验证码至")
                .append(account.replaceRange(3, 7, "****"))
        )
    }

    private fun initListener() {
        view!!.findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Four or more characters enable the button. The length is measured before
                // trimming, but the click sends the trimmed text.
                view!!.findViewById<Button>(R.id.btn_code_next).isEnabled = s.toString().length >= 4
            }
        })

        view!!.findViewById<Button>(R.id.btn_code_next).setOnClickListener {
            // The cast must match the actual hosting activity, and mType decides which activity is
            // expected.
            if (mType.isNullOrEmpty()) {
                (activity as FinancialSetSecurityCodeActivity).codeNextClick(view!!.findViewById<EditText>(R.id.et_code).text.toString().trim())
            } else {
                (activity as FinancialVerifyPhoneActivity).codeNextClick(view!!.findViewById<EditText>(R.id.et_code).text.toString().trim())
            }
        }

        view!!.findViewById<TextView>(R.id.tv_count_down).setOnClickListener {
            if (mType.isNullOrEmpty()) {
                (activity as FinancialSetSecurityCodeActivity).coundowm()
            } else {
                (activity as FinancialVerifyPhoneActivity).coundowm()
            }
        }
    }


    /**
     * integer is the remaining seconds. Above zero, the link shows the count with an "s" suffix
     * and is disabled so it can't be tapped again. At zero or below, it gets its request label and
     * colour back and is re-enabled.
     */
    fun setTime(integer: Int) {
        if (integer > 0) {
            view!!.findViewById<TextView>(R.id.tv_count_down).setText("重发" + integer + "s")
            view!!.findViewById<TextView>(R.id.tv_count_down).setTextColor(Color.parseColor("#999999"))
            view!!.findViewById<TextView>(R.id.tv_count_down).isEnabled = false
        } else {
            view!!.findViewById<TextView>(R.id.tv_count_down).setText("获取验证码")
            view!!.findViewById<TextView>(R.id.tv_count_down).setTextColor(Color.parseColor("#2D81E4"))
            view!!.findViewById<TextView>(R.id.tv_count_down).isEnabled = true
        }
    }

}
