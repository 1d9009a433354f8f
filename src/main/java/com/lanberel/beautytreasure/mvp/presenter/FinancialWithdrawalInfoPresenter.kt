/*
 * Sends three withdrawal-related requests through DataManager and hands each non-null result to
 * the view. Each method builds the same chain: the DataManager call, then RxUtil.handleMMTCResult,
 * then RxUtil.rxSchedulerHelper, then a CommonSubscriber bound to mView whose onNext forwards the
 * bean to one view callback. The methods share only the injected DataManager and the attached
 * view, and no call order is imposed between them.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialWithdrawalInfoControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCompute
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialWithdrawalInfoPresenter @Inject constructor(
        private val mDataManager: DataManager
) : RxPresenter<FinancialWithdrawalInfoControl.View>(), FinancialWithdrawalInfoControl.Presenter {

    /**
     * Sends three values; its result goes to verifySecureSuc1.
     */
    override fun verifySecure1(situation: Int, money: String, secureid: String) {
        mDataManager.verifySecure1(situation,money,secureid)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WithdrawalsSecure>(mView) {
                    override fun onNext(bean: WithdrawalsSecure?) {
                        // A null bean makes no view call, so an empty body leaves the view
                        // unchanged.
                        bean?.apply { mView.verifySecureSuc1(this) }
                    }
                })
    }

    /**
     * withdrawals_total is passed on as a String, unparsed.
     */
    override fun withdrawalsCompute(situation: Int, withdrawals_total: String) {
        mDataManager.withdrawalsCompute(situation,withdrawals_total)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WithdrawalsCompute>(mView) {
                    override fun onNext(bean: WithdrawalsCompute?) {
                        bean?.apply { mView.withdrawalsComputeSuc(this) }
                    }
                })
    }
    /**
     * Differs from verifySecure1 only by the extra code argument and by reporting through
     * verifySecureSuc.
     */
    override fun verifySecure(situation: Int,money:String,secureid:String,code:String) {
        mDataManager.verifySecure(situation,money,secureid,code)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WithdrawalsSecure>(mView) {
                    override fun onNext(bean: WithdrawalsSecure?) {
                        bean?.apply { mView.verifySecureSuc(this) }
                    }
                })
    }
}
