/*
 * One paged request driven by a map, whose order beans reach the View through a plain list
 * callback or a More list callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FinancialOrderBean

interface FinancialContactsControl {
    interface View : BaseView {
        fun getFinanceContactSuc(beans: List<FinancialOrderBean>)
        fun getFinanceContactMoreSuc(beans: List<FinancialOrderBean>)
    }


    interface Presenter : BasePresenter<View> {
        fun getFinanceContact(map: Map<String, Any>, more: Boolean)
    }
}
