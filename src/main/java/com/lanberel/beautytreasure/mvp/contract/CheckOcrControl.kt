/*
 * Declares one OCR check request and its untyped success callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView

/**
 * OCR 检测
 */
interface CheckOcrControl {
    interface View : BaseView {
        fun checkOcrSuc(any: Any)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Implementations inherit these default values, and Kotlin does not let an override
         * declare its own.
         */
        fun checkOcr(ocr_type: String = "license", action: String = "log")
    }
}
