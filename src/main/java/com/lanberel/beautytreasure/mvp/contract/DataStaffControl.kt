/*
 * Staff data is requested with a map the caller builds and a more flag, and comes back through a
 * plain list callback or a More list callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DataStaffBean

interface DataStaffControl {
    interface View : BaseView {
        fun getMgStaffSuc(list: List<DataStaffBean>)
        fun getMgStaffMoreSuc(list: List<DataStaffBean>)
    }

    interface Presenter : BasePresenter<View> {
        fun getMgStaff(map: Map<String, Any>, more: Boolean)
    }
}
