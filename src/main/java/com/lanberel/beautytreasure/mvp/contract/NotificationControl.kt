/*
 * Loads notification categories and a paged list of notifications. The list arrives wrapped in
 * NewPageBase, and getNotifyAll's isMore flag sits alongside separate first-page and more-page
 * callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.NewPageBase
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem
import com.lanberel.beautytreasure.mvp.model.bean.NotificationType

interface NotificationControl {
    interface View : BaseView {
        fun getNotifyTypeSuc(beans : List<NotificationType>)
        /**
         * The page wrapper reaches the view intact, so the view can read paging data from it and
         * not just the items.
         */
        fun getNotifyAllSuc(bean : NewPageBase<List<NotificationItem>>)
        fun getNotifyAllMoreSuc(bean : NewPageBase<List<NotificationItem>>)
    }

    interface Presenter : BasePresenter<NotificationControl.View> {
        fun getNotifyType()
        /**
         * The query is a free-form map, so the keys and value types are defined by the caller.
         */
        fun getNotifyAll(map : Map<String,Any>,isMore : Boolean)
    }
}
