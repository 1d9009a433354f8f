/*
 * Covers the withdrawal form: withdrawalsCompute returns a WithdrawalsCompute for an entered
 * total. The two security checks each report a WithdrawalsSecure to their own view callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCompute
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure

interface FinancialWithdrawalInfoControl {
    interface View : BaseView {
        fun withdrawalsComputeSuc(bean : WithdrawalsCompute)
        fun verifySecureSuc(bean : WithdrawalsSecure)
        fun verifySecureSuc1(bean : WithdrawalsSecure)
    }

    interface Presenter : BasePresenter<FinancialWithdrawalInfoControl.View> {
        /**
         * withdrawals_total is a String that defaults to "0", so a call with no arguments asks for
         * the figures of a zero amount.
         */
        fun withdrawalsCompute(situation: Int = 0,withdrawals_total : String = "0")
        fun verifySecure(situation : Int = 0, money : String, secureid : String, code : String)
        /**
         * Same as verifySecure but without a code argument. Its result goes to verifySecureSuc1,
         * so the view can tell the two checks apart.
         */
        fun verifySecure1(situation : Int = 0, money : String, secureid : String)
    }
}
