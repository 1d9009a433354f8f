/*
 * Declares a VIP-type list request for one member and a customer save request, with a View
 * callback for each result.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CustomerVipCardType

interface CustomerChangeControl {
    interface View : BaseView {
        fun getVipTypelistSuc(datas: List<CustomerVipCardType>)
        fun saveCustomerSuc(any: Any)
    }


    interface Presenter : BasePresenter<View> {
        fun getVipTypelist(member_id: String)
        /**
         * The map values are typed Any, so the compiler checks neither the keys nor the value
         * types.
         */
        fun saveCustomer(map: Map<String, Any>)
    }
}
