/*
 * Loads the details of one finance bill by its id and passes them to the view. The request goes
 * through the two RxUtil transformers in order and is received by a CommonSubscriber built on the
 * view.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialDetailControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FinancialInfoBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialDetailPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialDetailControl.View>(),FinancialDetailControl.Presenter{
    override fun getFinanceInfo(bill_id: String) {
        mDataManager.getFinanceInfo(bill_id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<FinancialInfoBean>(mView){
                // Only a non-null FinancialInfoBean reaches getFinanceInfoSuc; a null value
                // produces no view call.
                override fun onNext(t: FinancialInfoBean?) {
                    t?.let {
                        mView.getFinanceInfoSuc(it)
                    }
                }
            })
    }
}
