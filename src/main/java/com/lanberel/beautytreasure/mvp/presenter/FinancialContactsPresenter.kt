/*
 * Loads finance contact orders for a filter map and gives the list to the view. The request runs
 * through the two RxUtil transformers and a CommonSubscriber on the view, and onNext routes the
 * result by a boolean flag.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialContactsControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FinancialOrderBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialContactsPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialContactsControl.View>(),FinancialContactsControl.Presenter{
    override fun getFinanceContact(map: Map<String, Any>,  b: Boolean) {
        mDataManager.getFinanceContact(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<FinancialOrderBean>>(mView){
                override fun onNext(t: List<FinancialOrderBean>?) {
                    // b is captured from the call, so the value passed in decides the route: true
                    // goes to getFinanceContactMoreSuc, false goes to getFinanceContactSuc, and a
                    // null list goes to neither.
                    if (b){
                        t?.let {
                            mView.getFinanceContactMoreSuc(it)
                        }
                    }else{
                        t?.let {
                            mView.getFinanceContactSuc(it)
                        }
                    }
                }
            })
    }
}
