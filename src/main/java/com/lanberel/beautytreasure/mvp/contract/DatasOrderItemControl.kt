/*
 * A paged ranking request driven by a map, where the View receives the same bean list type through
 * a plain callback or a More callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DataOrdeItemrBean

interface DatasOrderItemControl {
    interface View : BaseView {
        fun getMgRankSuc(list: List<DataOrdeItemrBean>)
        fun getMgRankMoreSuc(list: List<DataOrdeItemrBean>)
    }

    interface Presenter : BasePresenter<View> {
        fun getMgRank(map: Map<String, Any>, more: Boolean)
    }
}
