/*
 * Submits a confirmation built from a map with an untyped result, and opens a cashier that returns
 * an OpenCashierBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean

interface ShopStatusControl {
    interface View : BaseView {
        fun clickOKSuc(a : Any)
        fun openCashierSuc(bean : OpenCashierBean)
    }

    interface Presenter : BasePresenter<ShopStatusControl.View> {
        fun clickOK(map: Map<String, Any> )
        fun openCashier()
    }
}
