/*
 * One detail request keyed by bill_id, answered on the View by a single info bean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FinancialInfoBean

interface FinancialDetailControl {
    interface View : BaseView {
        fun getFinanceInfoSuc(bean: FinancialInfoBean)
    }


    interface Presenter : BasePresenter<View> {
        fun getFinanceInfo(bill_id: String)
    }
}
