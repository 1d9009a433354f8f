/*
 * Declares a summary request and a paged records list driven by a map, each with View callbacks
 * carrying report or record beans.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean

interface FinancialBooksControl {
    interface View : BaseView {
        fun financeCountSuc(bean: FinancialReportBean)
        /**
         * This shares its name with the Presenter's financeList but takes a list, so the two are
         * separate methods.
         */
        fun financeList(beans: List<FinancialRecordsBean>)
        fun financeListMore(beans: List<FinancialRecordsBean>)
    }


    interface Presenter : BasePresenter<View> {
        fun financeCount()
        fun financeList(map: Map<String, Any>, more: Boolean)
    }
}
