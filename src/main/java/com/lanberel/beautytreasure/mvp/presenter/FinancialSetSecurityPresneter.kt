/*
 * Drives the steps for setting up a security credential: checking an identity value, sending an
 * SMS, verifying a code and saving a secure id. Each method is a separate request through
 * DataManager, the two RxUtil transformers and a CommonSubscriber on the view. The class keeps no
 * state between calls, so callers must enforce the order of the steps. Results are untyped (Any)
 * and are only forwarded when non-null.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FinancialSetSecurityControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class FinancialSetSecurityPresneter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<FinancialSetSecurityControl.View>(),FinancialSetSecurityControl.Presenter{
    override fun verifyIdentity(legal_identity: String) {
        mDataManager.verifyIdentity(legal_identity)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<Any>(mView){
                // The view gets the raw response object, because its shape is not typed here.
                override fun onNext(t: Any?) {
                    t?.let {
                        mView.verifyIdentitySuc(it)
                    }
                }
            })
    }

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

    override fun verifyCode(code: String) {
        mDataManager.verifyCode(code)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<Any>(mView){
                override fun onNext(t: Any?) {
                    t?.let {
                        mView.verifyCodeSuc(it)
                    }
                }
            })
    }

    override fun saveSecure(secureid: String) {
        mDataManager.saveSecure(secureid)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<Any>(mView){
                // On a non-null result, putIs_secure(1) is called on DataManager before
                // saveSecureSuc, so the flag is written first. A null result skips both calls.
                override fun onNext(t: Any?) {
                    t?.let {
                        mDataManager.putIs_secure(1)
                        mView.saveSecureSuc(it)
                    }
                }
            })
    }
}
