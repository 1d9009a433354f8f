/*
 * A single status query with no parameters, whose answer reaches the View as one Status object.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.Status

/**
 * 美业认证状态查询
 */
interface CertificationResultControl {
    interface View : BaseView {
        fun getVersionStatusResultSuc(status: Status)
    }

    interface Presenter : BasePresenter<View> {
        fun getVersionStatusResult()
    }
}
