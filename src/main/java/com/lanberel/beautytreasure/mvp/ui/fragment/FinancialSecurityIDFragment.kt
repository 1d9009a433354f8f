/*
 * Collects an identity number for FinancialSetSecurityCodeActivity. The next button enables while
 * the field holds more than 16 characters, and a click hands the trimmed text to the activity's
 * idNextClick.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.ui.activity.FinancialSetSecurityCodeActivity

class FinancialSecurityIDFragment : SimpleFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_financial_security_id
    }

    override fun initEventAndData() {
        initListener()
    }

    private fun initListener() {
        view!!.findViewById<EditText>(R.id.et_id).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // "More than 16" means at least 17 characters, counted before trimming; for
                // example, 17 digits enable the button and deleting one disables it again.
                view!!.findViewById<Button>(R.id.btn_id_next).isEnabled = s.toString().length > 16
            }
        })
        view!!.findViewById<Button>(R.id.btn_id_next).setOnClickListener {
            (activity as FinancialSetSecurityCodeActivity).idNextClick(view!!.findViewById<EditText>(R.id.et_id).text.toString().trim())
        }
    }
}
