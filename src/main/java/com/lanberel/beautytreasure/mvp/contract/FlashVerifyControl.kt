/*
 * Contract for a one-step token login: flashLogin yields a LoginBean, and loginValidate checks a
 * device identifier with an untyped result.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.utils.SystemUtil

interface FlashVerifyControl {
    interface View : BaseView {
        fun flashLoginSuc(bean: LoginBean)
        fun loginValidateSuc(t: Any)
    }

    interface Presenter : BasePresenter<FlashVerifyControl.View> {
        fun loginValidate(only_id: String = SystemUtil.getOnly_id())
        /**
         * Only token and reg_id are required. isRegister defaults to 0, and device_name and
         * only_id are taken from SystemUtil on each call that omits them.
         */
        fun flashLogin(token: String, reg_id: String, isRegister: Int = 0
                       , device_name: String = SystemUtil.getDeviceName()
                       , only_id: String = SystemUtil.getOnly_id()
        )
    }
}
