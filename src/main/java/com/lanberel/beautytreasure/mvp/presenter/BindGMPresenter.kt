/*
 * Presenter that sends a code to the backend to check it or bind it, or fetches the agreement
 * text, and passes each result to the bound view. All three methods share one shape: the
 * DataManager stream goes through RxUtil.handleMMTCResult, then RxUtil.rxSchedulerHelper, into a
 * CommonSubscriber built on mView. Only onNext is overridden, forwarding the payload to the
 * matching view callback; any other outcome is left to CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.BindGMControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * Checks and binds a beautician's code, and reads the binding agreement.
 */
class BindGMPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<BindGMControl.View>(), BindGMControl.Presenter {
    /**
     * The Disposable returned by subscribe is discarded, which the CheckResult lint check would
     * flag, so it is suppressed here and on the other methods.
     */
    @SuppressLint("CheckResult")
    override fun checkGm(code: String) {
        // checkGm and bindGm are separate requests; nothing here makes bindGm wait for a
        // successful checkGm, so the view decides the order.
        dm.checkGm(code)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any) {
                        mView.checkGmSuc(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun bindGm(code: String) {
        dm.bindGm(code)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any) {
                        mView.bindGmSuc(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getGMLegal() {
        // gmLegal is read as a Kotlin property, so it calls the DataManager getter afresh each
        // time.
        dm.gmLegal
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<FixedCodeBean>(mView) {
                    override fun onNext(t: FixedCodeBean) {
                        mView.getGMLegalSuc(t)
                    }
                })
    }
}
