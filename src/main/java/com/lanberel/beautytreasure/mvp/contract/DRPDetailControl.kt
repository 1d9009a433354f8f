/*
 * The request and the callback share the name getProductDisinfo but are declared in separate
 * interfaces, so they never clash.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffBean

/**
 * 推广商品详情
 */
interface DRPDetailControl {
    interface View : BaseView {
        fun getProductDisinfo(beans: List<DRPStaffBean>)
    }


    interface Presenter : BasePresenter<View> {
        fun getProductDisinfo(item_id: String,product_type: Int)
    }
}
