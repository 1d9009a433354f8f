/*
 * Requests finance statements for a filter map and hands the report to the view. The map goes to
 * DataManager unchanged, the observable passes through the two RxUtil transformers, and a
 * CommonSubscriber on the view receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialReportControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialReportPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialReportControl.View>(),FinancialReportControl.Presenter{
    override fun getFinanceStatements(map: Map<String, Any>) {
        mDataManager.getFinanceStatements(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<FinancialReportBean>(mView){
                // The parameter is declared non-null here, and the report is passed straight to
                // getFinanceStatementsSuc.
                override fun onNext(t: FinancialReportBean) {
                    t?.let {
                        mView.getFinanceStatementsSuc(it)
                    }
                }
            })
    }
}
