/*
 * Registers an account from a field map and requests a registration SMS for a phone number.
 * Success delivers the new user's LoginBean.DataBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean

interface RegisterControl {
    interface View : BaseView {
        fun registerSuc(dataBean: LoginBean.DataBean)
        fun registerSmsSuc(t: Any)
    }

    interface Presenter : BasePresenter<RegisterControl.View> {
        fun register(map: Map<String, Any>)
        fun registerSms(telephone: String)
    }
}
