/*
 * Screen for verifying a company's public bank account. On start it sets up the toolbar, ties the
 * confirm button's enabled state to the two input fields, registers click handlers and asks the
 * presenter for shop data. getShopAllSuc fills in the account number and holder name. Confirm
 * sends the amount, note and user id to the presenter, and success opens VersionDetailActivity
 * with the returned sign_url. Returning through a new intent reloads the shop data.
 */
package com.lanberel.beautytreasure.mvp.ui.kotlin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.CompanyAccountVerifyControl
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyBean
import com.lanberel.beautytreasure.mvp.presenter.CompanyAccountVerifyPresenter
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.ToolBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_company_account_verify.*

/**
 * 企业对公户验证
 */
class CompanyAccountVerifyActivity : BaseActivity<CompanyAccountVerifyPresenter>(), CompanyAccountVerifyControl.View {

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getShopAllSuc(srib: ShopRegisterInfoBean){
        val bank = srib.bank
        bank?.let {
            val carNo = it.car_no
            // Blank values leave the current text in place rather than clearing the view.
            if (!TextUtils.isEmpty(carNo)){
                tv_account.text = carNo
            }
            val openName = it.open_name
            if (!TextUtils.isEmpty(openName)){
                tv_account_name.text = openName
            }
        }
    }

    // When the activity is brought back with a new intent, the shop data is fetched again so the
    // shown account matches the change.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getData()
        ToastUtil.shortShow("修改对公账号成功")
    }

    override fun initEventAndData() {
        initTb()
        initEtListener()
        onRxViewClick(tv_verify_issue)
        onRxViewClick(btn_confirm)
        getData()
    }

    private fun getData(){
        mPresenter.getShopAll()
    }

    override fun onRxViewClicked(view: View?) {
        when(view?.id){
            tv_verify_issue.id -> {
                startActivity(Intent(this, CompanyAccountVerifyIssueActivity::class.java))
            }
            btn_confirm.id -> {
                // Both values are trimmed, so this check can reject input the listener allowed.
                // For example, a note of four spaces enables the button but is refused here as
                // empty.
                val money = et_transaction_amount.text.toString().trim()
                val note = et_note.text.toString().trim()
                if (TextUtils.isEmpty(money)){
                    ToastUtil.shortShow("金额不能为空")
                    return
                }
                if (TextUtils.isEmpty(note)){
                    ToastUtil.shortShow("备注信息不能为空")
                    return
                }
                // The amount is converted to an Int, so "250" is sent as 250, together with the
                // trimmed note and the id from the app's data manager.
                mPresenter.companyAccountVerify(money.toInt(), note, App.getAppComponent().getDataManager().id)
            }
        }
    }

    /**
     * 金额不为空且备注至少 4 个字符时才允许提交
     */
    @SuppressLint("CheckResult")
    private fun initEtListener(){
        // combineLatest emits only once both fields have emitted. textChanges emits the current
        // text on subscribe, so the button state is set straight away.
        Observable.combineLatest(
            RxTextView.textChanges(et_transaction_amount),
            RxTextView.textChanges(et_note)
        ) { money: CharSequence, code: CharSequence ->
            var flag = false
            if (money.isNotEmpty() && code.length >= 4) {
                flag = true
            }
            flag
        }.subscribe {
            btn_confirm.isEnabled = it
        }
    }

    override fun showErrorMsg(msg: String?) {
        ToastUtil.shortShow(msg)
    }

    private fun initTb(){
        tb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
            .setTitle("企业对公账户验证")
            .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
            ?.setBottomLineVisible(false)?.setListener(object : ToolBar.OnFinishClickListener {
                override fun onFinishClick(view: View) {
                    // The keyboard is hidden before the screen closes.
                    hideSoftInput()
                    finish()
                }
            })
    }

    // The signing URL is passed under the "url" extra.
    override fun companyAccountVerifySuc(a: YLVerifyBean){
        val i = Intent(this, VersionDetailActivity::class.java)
        i.putExtra("url", a.sign_url)
        startActivity(i)
    }

    override fun getLayout(): Int = R.layout.activity_company_account_verify
    
}
