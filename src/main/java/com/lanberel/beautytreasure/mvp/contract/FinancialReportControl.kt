/*
 * Defines the contract for fetching financial statements: the presenter's getFinanceStatements
 * sends a free-form parameter map, and the view gets the parsed FinancialReportBean back through
 * getFinanceStatementsSuc.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean

interface FinancialReportControl {

    interface View : BaseView {
        fun getFinanceStatementsSuc(financialBean: FinancialReportBean)
    }

    interface Presenter : BasePresenter<FinancialReportControl.View> {
        fun getFinanceStatements(map: Map<String, Any>)
    }
}
