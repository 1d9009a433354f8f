/*
 * A paged request for transactions driven by a map, reported to the View through a plain callback
 * or a More callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean

interface FinancialDealFlowControl {
    interface View : BaseView {
        /**
         * Each of these callbacks receives a single bean rather than a list.
         */
        fun getTransactionSuc(bean: FinancialRecordsBean)
        fun getTransactionMoreSuc(bean: FinancialRecordsBean)
    }


    interface Presenter : BasePresenter<View> {
        fun getTransaction(map: Map<String, Any>, more: Boolean)
    }
}
