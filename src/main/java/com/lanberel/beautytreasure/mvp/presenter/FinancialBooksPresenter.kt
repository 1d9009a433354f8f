/*
 * Fetches a finance summary and a list of finance records for the view. Both calls follow one
 * chain: a DataManager observable, the two RxUtil transformers in a fixed order, then a
 * CommonSubscriber on the view whose onNext forwards non-null results. The list call also takes a
 * filter map and a flag that picks the view callback.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialBooksControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialBooksPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialBooksControl.View>(),FinancialBooksControl.Presenter{
    /**
     * 获取报表数据
     */
    override fun financeCount() {
        mDataManager.financeCount()
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<FinancialReportBean>(mView){
                override fun onNext(t: FinancialReportBean?) {
                    t?.let {
                        mView.financeCountSuc(it)
                    }
                }
            })
    }

    /**
     * The map goes to DataManager as is; b does not change the request, only which view method
     * gets the result.
     */
    override fun financeList(map: Map<String, Any>, b: Boolean) {
        mDataManager.financeList(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<FinancialRecordsBean>>(mView){
                override fun onNext(t: List<FinancialRecordsBean>?) {
                    t?.let {
                        // false goes to financeList and true goes to financeListMore; a null list
                        // reaches neither.
                        when(b){
                            false -> mView.financeList(it)
                            true -> mView.financeListMore(it)
                        }
                    }
                }
            })
    }
}
