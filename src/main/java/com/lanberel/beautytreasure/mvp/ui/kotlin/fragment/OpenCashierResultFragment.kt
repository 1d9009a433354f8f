/*
 * Shows the outcome of a cashier-opening request from a CashierBean, which must be passed to
 * setState before the view is initialised. Without a bean, initView returns early and the screen
 * stays as laid out. The step selects a status image, the bean's texts fill the title and details,
 * and the service number becomes a tappable span that opens the dialer.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.fragment

import android.content.Intent
import android.net.Uri

import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.SimpleFragment
import com.lanberel.beautytreasure.mvp.model.bean.CashierBean
import com.lanberel.beautytreasure.utils.MySpannableString

import kotlinx.android.synthetic.main.fragment_open_cashier_result.*

class OpenCashierResultFragment: SimpleFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_open_cashier_result
    }

    override fun initEventAndData() {
        initView()
    }

    private var serverPhone ="" //联系电话

    private fun initServerPhone(serverP: String) {
        serverPhone=serverP
        // The number inside the label is coloured and made clickable, and a tap opens the dialer
        // prefilled with it rather than placing the call.
        val string = MySpannableString(mActivity, "联系电话：$serverPhone")
        string.first(serverPhone)
                .textColor(R.color.colorPrimaryDark)
                .onClick(tv_server_phone) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$serverPhone"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mActivity.startActivity(intent)
                }
        tv_server_phone?.text = string
    }

    private var bean: CashierBean? = null
    fun setState(bean: CashierBean) {
        this.bean = bean
    }

    private fun initView() {
        val bean = this.bean ?: return

        // Steps 4 and 3 get their own images. Any other value, including unknown ones, shows the
        // pending image.
        when (bean.step) {
            4 ->//开通失败
                iv_state?.setImageResource(R.drawable.pay_fail)
            3 ->//审核不通过
                iv_state?.setImageResource(R.drawable.version_fill)
            else ->//默认是审核中
                iv_state?.setImageResource(R.drawable.line_loading)
        }
        tv_state?.text = bean.tipsTitle
        tv_info?.text = bean.tips
        initServerPhone(bean.serverPhone)
    }
}
