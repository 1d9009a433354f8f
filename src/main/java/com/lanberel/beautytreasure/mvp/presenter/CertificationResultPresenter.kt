/*
 * Presenter that asks for the certification status and passes the resulting Status to the view.
 * The DataManager stream goes through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper into a
 * CommonSubscriber built on mView that overrides only onNext.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CertificationResultControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.Status
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * The state of the shop's certification.
 */
class CertificationResultPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<CertificationResultControl.View>(), CertificationResultControl.Presenter {
    @SuppressLint("CheckResult")
    override fun getVersionStatusResult() {
        // versionStatusResult is read as a property, so every call starts a new request; the
        // returned Disposable is dropped.
        dm.versionStatusResult
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Status>(mView) {
                    override fun onNext(t: Status) {
                        mView.getVersionStatusResultSuc(t)
                    }
                })
    }
}
