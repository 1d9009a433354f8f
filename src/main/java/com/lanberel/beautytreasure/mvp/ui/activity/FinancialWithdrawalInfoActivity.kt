/*
 * Shows the breakdown of a requested withdrawal and confirms it with a payment password. On start
 * it reads "price" and "situation" from the intent and asks the presenter to compute the amounts.
 * withdrawalsComputeSuc stores the quota and the computed total and fills the labels. The button
 * opens a PasswordKeypad, and each completed entry is sent with situation and the computed total
 * to verifySecure1. verifySecureSuc1 then picks the next screen from the result type, so the total
 * must have arrived before the user confirms.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.content.Intent
import android.view.View
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.app.App
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalInfoControl
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCompute
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure
import com.lanberel.beautytreasure.mvp.presenter.FinancialWithdrawalInfoPresenter
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.PasswordKeypad
import com.lanberel.beautytreasure.weigth.ToolBar
import kotlinx.android.synthetic.main.activity_financial_withdrawal_info.*

class FinancialWithdrawalInfoActivity : BaseActivity<FinancialWithdrawalInfoPresenter>(), FinancialWithdrawalInfoControl.View {


    lateinit var mKeypad: PasswordKeypad
    // Stays empty until withdrawalsComputeSuc stores withdrawals_total; this computed total, not
    // the raw intent price, is what gets verified and forwarded.
    private var mWithdrawalsPrice = ""
    // Read from the intent with default 0; 0 selects the first two withdrawal_info texts and any
    // other value selects the third and fourth.
    private var situation = 0
    var quota = 0.0
    // Keeps the last keypad entry so goTo can pass it on to phone verification.
    private var mCode = ""
    override fun getLayout(): Int {
        return R.layout.activity_financial_withdrawal_info
    }

    override fun initEventAndData() {
        initTb()
        initIntent()
        initListener()
        initView()
    }

    private fun initIntent() {
        val withdrawalsPrice = intent.getStringExtra("price")
        situation = intent.getIntExtra("situation", 0)
        // The result comes back through withdrawalsComputeSuc, which fills quota and
        // mWithdrawalsPrice.
        mPresenter.withdrawalsCompute(situation, withdrawalsPrice)
    }

    private fun initView() {
        // Indexes 0 to 3 are read below, so the array needs at least four entries.
        val withdrawalInfo = App.getInstance().resources.getStringArray(R.array.withdrawal_info)
        if (situation != 0) {
            tv_index3.text = withdrawalInfo[2]
            tv_index4.text = withdrawalInfo[3]
        } else {
            tv_index3.text = withdrawalInfo[0]
            tv_index4.text = withdrawalInfo[1]
        }

    }

    private fun initListener() {
        mKeypad = PasswordKeypad()
        btn_withdrawal.setOnClickListener {
            mKeypad.show(supportFragmentManager, "PasswordKeypad")
        }
        // All keypad callbacks go through this one listener; only completed input reaches the
        // server.
        mKeypad.setListener(object : PasswordKeypad.PasswordListener {
            override fun onForgotPassword() {
                mKeypad.dismiss()
                startActivity(Intent(mContext, FinancialSetSecurityCodeActivity::class.java))
            }

            override fun onInputCompleted(code: String) {
                mCode = code
                mPresenter.verifySecure1(situation, mWithdrawalsPrice, code)
            }

            override fun onPasswordCorrectly() {
                mKeypad.dismiss()
            }
        })

    }

    private fun goTo() {
        val intent = Intent(this, FinancialVerifyPhoneActivity::class.java)
        intent.putExtra("price", mWithdrawalsPrice)
        intent.putExtra("code", mCode)
        intent.putExtra("quota", quota)
        intent.putExtra("situation", situation)
        startActivity(intent)
    }

    private fun initTb() {
        tb.setTitle("提现明细")
        tb.setListener(object : ToolBar.OnFinishClickListener {
            override fun onFinishClick(v: View?) {
                finish()
            }
        })
    }

    override fun withdrawalsComputeSuc(bean: WithdrawalsCompute) {
        quota =  bean.quota.toDouble()
        mWithdrawalsPrice = bean.withdrawals_total
        // The settlement money fills both the headline price and the settlement row.
        tv_info_price.text = "￥${bean.settlement_money}"
        tv_settlement_amount.text = "￥${bean.settlement_money}"
        tv_withdrawal_amoun.text = "￥${mWithdrawalsPrice}"
        tv_withdrawal_poundage.text = "￥${bean.poundage}"
    }

    override fun verifySecureSuc(bean: WithdrawalsSecure) {
    }

    override fun verifySecureSuc1(bean: WithdrawalsSecure) {
        // Result types: 0 keeps the keypad open with the server message, 1 opens the apply-result
        // screen, 2 reports a wrong SMS code, 3 and 4 return to the withdrawal screen, 5 continues
        // to phone verification.
        when (bean.type) {
            0 -> {
                mKeypad.applyResult(false, bean.info)
            }
            1 -> {
                mKeypad.setPasswordResult(true)
                startActivity(Intent(this, FinancialApplyResultActivity::class.java))
                mKeypad.dismiss()
            }
            2 -> {
                mKeypad.setPasswordResult(true)
                ToastUtil.shortShow("短信验证码错误")
                mKeypad.dismiss()
            }
            // Unlike types 1 and 2, the keypad is not dismissed in this branch.
            3, 4 -> {
                ToastUtil.shortShow(bean.info)
                mKeypad.setPasswordResult(true)
                startActivity(Intent(this, FinancialWithdrawalActivity::class.java))
            }
            5 -> {
                mKeypad.setPasswordResult(true)
                // goTo forwards the computed total, the entered code, quota and situation.
                goTo()

            }
        }
    }

    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        // The safe call covers the case where the keypad dialog was never shown.
        mKeypad.dialog?.dismiss()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }
}
