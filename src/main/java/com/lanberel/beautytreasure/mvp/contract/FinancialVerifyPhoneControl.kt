/*
 * Links sending an SMS with verifying a withdrawal security check. The SMS result comes back
 * untyped, while verifySecure reports back with a WithdrawalsSecure bean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure

interface FinancialVerifyPhoneControl {
    interface View : BaseView {
        fun sendSMSSuc(t : Any)
        fun verifySecureSuc(bean : WithdrawalsSecure)
    }

    interface Presenter : BasePresenter<FinancialVerifyPhoneControl.View> {
        fun sendSMS()
        /**
         * situation has a default but comes first, so a caller can only skip it by naming the
         * arguments that follow, for example verifySecure(money = "10", secureid = id, code = c).
         */
        fun verifySecure(situation : Int = 0, money : String, secureid : String,code : String)
    }
}
