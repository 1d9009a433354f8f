/*
 * Covers opening a cashier channel: reading its status as a CashierBean, sending an SMS to a
 * mobile number, and registering with the received code.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CashierBean

interface OpenCashierControl {
    interface View : BaseView {
        fun getChannelStatusSuc(bean : CashierBean)
        fun userRegisterSuc(a : Any)
        fun sendCashierSmsSuc(a : Any)
    }

    interface Presenter : BasePresenter<OpenCashierControl.View> {
        fun getChannelStatus()
        /**
         * Takes only the SMS code, so the mobile number used in sendCashierSms is not passed again
         * here.
         */
        fun userRegister(smsCode : String)
        fun sendCashierSms(userMobile : String)
    }
}
