/*
 * Declares two independent customer requests, one keyed by id and one by member_id, each with its
 * own View callback carrying a bean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDataBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean

interface CustomerDetailControl {
    interface View : BaseView {
        fun getCustomerDetailSuc(bean: CustomerInfolBean)
        fun getCustomerDataSuc(bean: CustomerDataBean)
    }


    interface Presenter : BasePresenter<View> {
        fun getCustomerDetail(id: String)
        /**
         * Nothing in this contract orders the two calls, so either may be made first.
         */
        fun getCustomerData(member_id: String)

    }
}
