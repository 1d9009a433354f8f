/*
 * Creates a payment code for an amount and reads or writes named switches.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.QrcodeBuyBean
import com.lanberel.beautytreasure.mvp.model.bean.SwitchBean

interface PaymentCodeUpControl {
    interface View : BaseView {
        fun setPaymentcodeSuc(bean : QrcodeBuyBean)
        fun getSwitchSuc(switchBean: SwitchBean)
        fun setSwitchSuc(a : Any)
    }

    interface Presenter : BasePresenter<PaymentCodeUpControl.View> {
        /**
         * money is passed as a String, so any formatting or validation happens before this call.
         */
        fun setPaymentcode(money : String)
        fun getSwitch()
        fun setSwitch(switch_name: String, switch_value: String)
        /**
         * Unlike the other presenter calls, this returns a String directly instead of reporting
         * through a view callback.
         */
        fun getVioceState() : String
    }
}
