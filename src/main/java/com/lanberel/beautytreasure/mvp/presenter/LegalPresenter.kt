/*
 * Drives an identity-and-bank flow through DataManager: an OCR check, a bank list, SMS sending,
 * code checking, and editing or submitting identity-bank data held in a RequestBody. Every method
 * subscribes a CommonSubscriber bound to mView and forwards a non-null result to one matching view
 * callback. No state is shared beyond the DataManager and the view. Four chains apply
 * handleMMTCResult before rxSchedulerHelper, while sendSms and checkCodeNew apply
 * rxSchedulerHelper first. The class enforces no call order, so sequencing such as sending an SMS
 * before checking its code is left to the caller.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.LegalControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.EditIdentityBank
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject
import okhttp3.RequestBody

class LegalPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<LegalControl.View>(), LegalControl.Presenter {
    @SuppressLint("CheckResult")
    override fun checkOcr(ocr_type: String, action: String) {
        // ocr_type and action are forwarded unchanged; the result reaches checkOcrSuc untyped.
        dm.checkOcr(ocr_type,action)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        t?.apply {
                            mView.checkOcrSuc(this)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getNewBank() {
        // newBank is a property read on DataManager; a null list is dropped, an empty list still
        // reaches getNewBank.
        dm.newBank
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<String>?>(mView){
                    override fun onNext(t: List<String>?) {
                        t?.apply {
                            mView.getNewBank(this)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun editIdentityBank(answer: RequestBody) {
        // answer is passed on untouched; the presenter neither builds nor reads the RequestBody.
        dm.editIdentityBank(answer)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView){
                    override fun onNext(t: Any?) {
                        t?.apply {
                            mView.editIdentityBankSuc(this)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun sendSms(type: String, telephone: String,is_register: Int) {
        // is_register goes out as an Int alongside type and telephone, and the result reaches
        // sendSmsSuc as Any.
        dm.sendSms(type, telephone,is_register)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribe(object : CommonSubscriber<Any>(mView){
                    override fun onNext(t: Any?) {
                        t?.apply {
                            mView.sendSmsSuc(this)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun checkCodeNew(map: Map<String, Any>) {
        // The map is sent as given, so its keys and value types are whatever the caller puts in;
        // success is reported through checkCodeSuc.
        dm.checkCodeNew(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribe(object : CommonSubscriber<Any>(mView){
                    override fun onNext(t: Any?) {
                        t?.apply {
                            mView.checkCodeSuc(this)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun putIdentityBank(answer: RequestBody) {
        // Unlike editIdentityBank, the result here is typed, so putIdentityBankSuc receives an
        // EditIdentityBank bean rather than Any.
        dm.putIdentityBank(answer)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<EditIdentityBank>(mView){
                    override fun onNext(t: EditIdentityBank?) {
                        t?.apply {
                            mView.putIdentityBankSuc(this)
                        }
                    }
                })
    }
}
