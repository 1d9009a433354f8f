/*
 * Fetches transaction records for a filter map and passes them to the view. The DataManager
 * observable goes through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper before a
 * CommonSubscriber on the view receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialDealFlowControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialDealFlowPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialDealFlowControl.View>(),FinancialDealFlowControl.Presenter{
    /**
     * The result here is a single FinancialRecordsBean, not a list, and b only chooses the
     * callback: true calls getTransactionMoreSuc and false calls getTransactionSuc. A null result
     * calls neither.
     */
    override fun getTransaction(map: Map<String, Any>, b: Boolean) {
        mDataManager.getTransaction(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<FinancialRecordsBean>(mView){
                override fun onNext(t: FinancialRecordsBean?) {
                    if (b){
                        t?.let {
                            mView.getTransactionMoreSuc(it)
                        }
                    }else{
                        t?.let {
                            mView.getTransactionSuc(it)
                        }
                    }
                }
            })
    }
}
