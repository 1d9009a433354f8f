/*
 * Shows the shop and the person responsible for a scanned fixed code, and binds that code when the
 * user confirms. On start, the presenter's getGMLegal call fills the card through getGMLegalSuc.
 * The confirm button and checkGmSuc both send the raw "code" extra to bindGm. A successful bind
 * shows a toast, opens FixedCodeSetingActivity and closes this screen. Statuses 7001 and 7002 go
 * to FixedCodeFailActivity with the message and status, and any other error is shown as a toast.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.component.GlideImageLoader
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.mvp.contract.BindGMControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBean
import com.lanberel.beautytreasure.mvp.presenter.BindGMPresenter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_fixed_code_bind.*

@SuppressLint("SetTextI18n")
class FixedCodeBindActivity : BaseActivity<BindGMPresenter>(), BindGMControl.View {

    // This is the display form of the code: the text after the first "code=", so "a?code=123"
    // becomes "123". Without that marker, substringAfter returns the whole extra. bindGm still
    // receives the untrimmed extra.
    private val code: String by lazy {
        intent.getStringExtra("code").substringAfter("code=")
    }
    private val dm: DataManager by lazy {
        App.getAppComponent().dataManager
    }
    override fun getLayout(): Int = R.layout.activity_fixed_code_bind

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getGMLegalSuc(bean: FixedCodeBean) {
        initView(bean)
    }

    // This is a second success path that binds the same untrimmed extra as the confirm button.
    override fun checkGmSuc(a: Any) {
        val code = intent.getStringExtra("code")
        mPresenter.bindGm(code)
    }

    override fun bindGmSuc(a: Any) {
        ToastUtil.shortShow("绑定成功", 0)
        startActivity(Intent(this, FixedCodeSetingActivity::class.java))
        this.finish()
    }

    override fun initEventAndData() {
        initTb()
        initListener()
        initData()

    }

    private fun initData() {
        mPresenter.getGMLegal()
    }

    // This runs only after getGMLegal succeeds, so the views keep their layout contents until the
    // presenter answers.
    private fun initView(bean: FixedCodeBean) {
        GlideImageLoader.load(this, SystemUtil.getImageUrl(bean.cover), civ_photo)
        tv_shop_name.text = bean.shop_name
        tv_describe.text = "责任人：${bean.legal_username}\n绑定固码:${code}"
    }

    private fun initListener() {
        onRxViewClick(btn_confirm)
    }

    override fun onRxViewClicked(view: View?) {
        when (view?.id) {
            R.id.btn_confirm -> {
                var code = intent.getStringExtra("code")
                mPresenter.bindGm(code)
            }
        }
    }

    // Only 7001 and 7002 leave this screen. The fail screen titles 7001 as a bind failure and 7002
    // as a scan failure.
    override fun showErrorStatus(status: Int, msg: String?) {
        if (7001 == status || 7002 == status) {
            val intent = Intent(this, FixedCodeFailActivity::class.java)
            intent.putExtra("msg", msg)
            intent.putExtra("status", status)
            startActivity(intent)
            this.finish()
        } else
            showErrorMsg(msg)
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg, 1)
    }

    private fun initTb() {
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("确定绑定")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(false)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        this@FixedCodeBindActivity.finish()
                    }
                })
    }
}
