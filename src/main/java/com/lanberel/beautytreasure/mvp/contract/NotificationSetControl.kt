/*
 * Lists notification devices page by page and sends a command string to the device with the given
 * numeric id.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDevice

interface NotificationSetControl {
    interface View : BaseView {
        /**
         * This shares its name with the presenter's setDeviceUpdate(id, command). A class
         * implementing both gets two overloads that differ only in their parameters.
         */
        fun setDeviceUpdate(t: Any)
        fun getDeviceAllSuc(beans: NotificationDevice)
        fun getDeviceAllMoreSuc(beans: NotificationDevice)
    }

    interface Presenter : BasePresenter<NotificationSetControl.View> {
        fun setDeviceUpdate(id: Int, command: String)
        fun getDeviceAll(map: Map<String, Any>, isMore: Boolean)
    }
}
