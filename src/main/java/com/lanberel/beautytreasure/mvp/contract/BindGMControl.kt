/*
 * Pairs a screen's result callbacks with the requests its presenter runs, binding BasePresenter to
 * this View type.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.FixedCodeBean

//绑定护师 协议
interface BindGMControl {
    interface View : BaseView {
        /**
         * The result is typed Any, so an implementation must cast it before reading anything from
         * it.
         */
        fun checkGmSuc(result: Any)
        fun bindGmSuc(result: Any)
        fun getGMLegalSuc(bean: FixedCodeBean)
    }

    interface Presenter : BasePresenter<View> {
        fun checkGm(code: String)
        fun bindGm(code: String)
        fun getGMLegal()
    }
}
