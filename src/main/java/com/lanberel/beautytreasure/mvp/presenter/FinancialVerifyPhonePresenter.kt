/*
 * Submits a verification built from situation, money, secure id and code values, and can ask for
 * an SMS to be sent. Both methods send a DataManager request through RxUtil.handleMMTCResult and
 * RxUtil.rxSchedulerHelper. A CommonSubscriber on the view receives it and forwards only non-null
 * results.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialVerifyPhoneControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsSecure
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialVerifyPhonePresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialVerifyPhoneControl.View>(),FinancialVerifyPhoneControl.Presenter{
    /**
     * All four values are passed to DataManager in the same order. A non-null WithdrawalsSecure
     * result goes to verifySecureSuc.
     */
    override fun verifySecure(situation: Int, money: String, secureid: String, code: String) {
        mDataManager.verifySecure(situation,money,secureid,code)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<WithdrawalsSecure>(mView){
                override fun onNext(t: WithdrawalsSecure?) {
                    t?.let {
                        mView.verifySecureSuc(it)
                    }
                }
            })
    }

    /**
     * This is the same DataManager.sendSMS request as in FinancialSetSecurityPresneter, reported
     * through this view's sendSMSSuc.
     */
    override fun sendSMS() {
        mDataManager.sendSMS()
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<Any>(mView){
                override fun onNext(t: Any?) {
                    t?.let {
                        mView.sendSMSSuc(it)
                    }
                }
            })
    }
}
