/*
 * Presenter that sends an OCR type and action to the backend and hands its reply to the view. The
 * stream passes through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper into a
 * CommonSubscriber built on mView.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CheckOcrControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * Asks the backend whether an OCR recognition of the given type may be made, and logs it.
 */
class CheckOcrPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<CheckOcrControl.View>(), CheckOcrControl.Presenter {
    @SuppressLint("CheckResult")
    override fun checkOcr(ocr_type: String, action: String) {
        // The payload is typed Any, so the view receives whatever the handler emits, with no shape
        // checked here.
        dm.checkOcr(ocr_type, action)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any) {
                        mView.checkOcrSuc(t)
                    }
                })
    }
}
