/*
 * Loads detail data for one withdrawals_id, together with situation and version values, and shows
 * it in the view. The request passes through the two RxUtil transformers and a CommonSubscriber
 * built on the view.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalDetailCotrol
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsDetailBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialWithdrawalDetaiPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialWithdrawalDetailCotrol.View>(),FinancialWithdrawalDetailCotrol.Presenter{
    override fun withdrawalsInfo(situation: Int, withdrawals_id: String, version: String) {
        mDataManager.withdrawalsInfo(situation,withdrawals_id,version)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<WithdrawalsDetailBean>(mView){
                // A null WithdrawalsDetailBean is ignored; otherwise the same object is passed to
                // withdrawalsInfoSuc.
                override fun onNext(t: WithdrawalsDetailBean?) {
                    t?.let {
                        mView.withdrawalsInfoSuc(it)
                    }
                }
            })
    }
}
