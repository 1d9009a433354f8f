/*
 * Combines a customer summary over a date range with a paged contribution list driven by a map and
 * a more flag.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DataClientBean
import com.lanberel.beautytreasure.mvp.model.bean.DataClientItemBean

interface DatasClientControl {
    interface View : BaseView {
        fun getMgCustomerListSuc(bean: DataClientBean)
        fun getMgContributionSuc(list: List<DataClientItemBean>)
        fun getMgContributionMoreSuc(list: List<DataClientItemBean>)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * start and end are Strings, so the caller decides the date format, while type is an Int.
         */
        fun getMgCustomerList(start: String, end: String, type: Int)
        fun getMgContribution(map: Map<String, Any>, more: Boolean)
    }
}
