/*
 * Two requests take identical start, end and type arguments, one for counts and one for an order
 * list, and each is answered by its own bean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DataOrderBean
import com.lanberel.beautytreasure.mvp.model.bean.DatasBusinessBean

interface DatasOrderControl {
    interface View : BaseView {
        fun getMgCountSuc(bean: DatasBusinessBean)
        fun getMgOrderlistSuc(data: DataOrderBean)
    }

    interface Presenter : BasePresenter<View> {
        fun getMgCount(start: String, end: String, type: Int)
        fun getMgOrderlist(start: String, end: String, type: Int)
    }
}
