/*
 * Bundles the identity and bank-card steps: SMS sending and code checking, an OCR lookup, the bank
 * list, and two ways to submit identity and bank data. All of these except getNewBank and
 * putIdentityBank report back with untyped results.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.EditIdentityBank
import okhttp3.RequestBody

interface LegalControl {
    interface View : BaseView {
        fun sendSmsSuc(t: Any)
        fun checkCodeSuc(t: Any)
        fun checkOcrSuc(t: Any)
        fun getNewBank(banks: List<String>)
        fun editIdentityBankSuc(t: Any)
        fun putIdentityBankSuc(t: EditIdentityBank)
    }

    interface Presenter : BasePresenter<LegalControl.View> {
        fun getNewBank()
        fun sendSms(type: String, telephone: String, is_register: Int)
        fun checkCodeNew(map: Map<String, Any>)
        /**
         * With no arguments this sends ocr_type "identity1" and action "search".
         */
        fun checkOcr(ocr_type: String = "identity1", action: String = "search")
        /**
         * Both submit calls take a prebuilt okhttp3 RequestBody, so the caller is responsible for
         * building and encoding the body. Only putIdentityBank returns a typed EditIdentityBank.
         */
        fun editIdentityBank(answer: RequestBody)
        fun putIdentityBank(answer: RequestBody)
    }
}
