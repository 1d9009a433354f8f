/*
 * Asks whether to bind a scanned fixed payment code, which arrives as the "code" intent extra. The
 * bind button sends that code to the presenter's checkGm. On success, checkGmSuc passes the same
 * code on to the bind screen and closes this one. Error statuses 7001 and 7002 open the failure
 * screen with the message and status. Any other error becomes a toast. The rescan button opens the
 * scanner and keeps this screen on the back stack.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.content.Intent
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.BindGMControl
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBean
import com.lanberel.beautytreasure.mvp.presenter.BindGMPresenter
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_fixed_code_ask.*

class FixedCodeAskActivity : BaseActivity<BindGMPresenter>(), BindGMControl.View {

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun checkGmSuc(gmRvCount: Any) {
        val intent = Intent(this, FixedCodeBindActivity::class.java)
        // The extra is forwarded unchanged and is null if this activity received none.
        intent.putExtra("code", this.intent.getStringExtra("code"))
        startActivity(intent)
        // Finishing here means pressing back on the bind screen does not return to this one.
        finish()
    }

    override fun initEventAndData() {
        initTb()
        initListener()
    }

    private fun initListener() {
        onRxViewClick(btn_bind_fixed)
        onRxViewClick(btn_again)
    }

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            R.id.btn_bind_fixed -> {
                val code = intent.getStringExtra("code")
                // Sends the code read from the launching intent. It is null if no extra was
                // supplied.
                mPresenter.checkGm(code)
            }
            R.id.btn_again -> {
                // This screen is not finished, so pressing back from the scanner returns here.
                startActivity(Intent(this, ScanCodeVerifyActivity::class.java))
            }
        }
    }

    override fun showErrorStatus(status: Int, errMsg: String?) {
        when (status) {
            // Only these two statuses leave this screen. Both the message and the status travel to
            // the failure activity.
            7001,7002 -> {
                val intent = Intent(this, FixedCodeFailActivity::class.java)
                intent.putExtra("msg",errMsg)
                intent.putExtra("status",status)
                startActivity(intent)
                finish()
            }
            else ->{
                // Every other status falls through to the toast in showErrorMsg.
                showErrorMsg(errMsg)
            }
        }
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg, 1)
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("绑定固定收款码")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(v: View?) {
                        finish()
                    }
                })
    }

    // Empty; this screen takes no action on either callback.
    override fun bindGmSuc(result: Any) {
    }

    override fun getGMLegalSuc(bean: FixedCodeBean) {
    }

    override fun getLayout() = R.layout.activity_fixed_code_ask
}
