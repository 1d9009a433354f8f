/*
 * Fetches a LockUserDataBean for a given situation and hands it to getLockUserDataScu.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LockUserDataBean

interface LockGuestControl {
    interface View : BaseView {
        fun getLockUserDataScu(bean : LockUserDataBean)
    }

    interface Presenter : BasePresenter<LockGuestControl.View> {
        fun getLockUserData(situation : Int)
    }
}
