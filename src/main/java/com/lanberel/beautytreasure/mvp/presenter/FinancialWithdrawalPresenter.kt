/*
 * Loads a page of withdrawal records and a withdrawal count from DataManager and reports them to
 * the view. Both chains run through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper, and a
 * CommonSubscriber bound to mView passes any non-null result to a view callback.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsBean
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCountBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialWithdrawalPresenter  @Inject constructor(
        private val mDataManager: DataManager
) : RxPresenter<FinancialWithdrawalControl.View>(), FinancialWithdrawalControl.Presenter {

    /**
     * b is not sent to DataManager; it only picks, once the list arrives, which view callback gets
     * it.
     */
    override fun withdrawalsList(type: Int, page: Int, situation: Int,b:Boolean,version:String) {

        mDataManager.withdrawalsList(type,page, situation,version)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<WithdrawalsBean>?>(mView) {
                    override fun onNext(t: List<WithdrawalsBean>?) {
                       // b is captured when the call is made, so withdrawalsList(t, 2, s, true, v)
                       // delivers to withdrawalsListMoreSuc however late the answer comes.
                       if(b){
                           t?.let {  mView.withdrawalsListMoreSuc(it) }
                       }else{
                           // A null list reaches neither callback; an empty list still does.
                           t?.let {  mView.withdrawalsListSuc(it) }
                       }
                    }
                })
    }

    override fun withdrawalsCount(situation: Int) {

        mDataManager.withdrawalsCount(situation)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WithdrawalsCountBean>(mView) {
                    override fun onNext(bean: WithdrawalsCountBean?) {
                        bean?.apply { mView.withdrawalsCountSuc(this) }
                    }
                })
    }
}
