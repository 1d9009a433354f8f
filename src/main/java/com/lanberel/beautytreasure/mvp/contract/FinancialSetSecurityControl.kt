/*
 * Pairs four presenter requests (sendSMS, verifyCode, verifyIdentity, saveSecure) with four view
 * callbacks of the same name plus "Suc". Each callback receives an untyped result, so the view
 * must not rely on a particular payload shape.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView

interface FinancialSetSecurityControl {
    interface View : BaseView {
        fun sendSMSSuc(t: Any)
        fun verifyCodeSuc(t: Any)
        fun verifyIdentitySuc(t: Any)
        fun saveSecureSuc(t: Any)
    }

    interface Presenter : BasePresenter<FinancialSetSecurityControl.View> {
        fun sendSMS()
        fun verifyCode(code: String)
        fun verifyIdentity(legal_identity: String)
        fun saveSecure(secureid: String)
    }
}
