/*
 * Loads the current user's profile and passes its LoginBean.DataBean to getMyInfoSuc.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean

interface MeUpControl {
    interface View : BaseView {
        fun getMyInfoSuc(dataBean: LoginBean.DataBean)
    }

    interface Presenter : BasePresenter<MeUpControl.View> {
        fun getMyInfo()
    }
}
