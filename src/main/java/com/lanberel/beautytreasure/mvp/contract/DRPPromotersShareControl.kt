/*
 * A request with no parameters, whose single answer reaches the View as one share bean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPShareBean

/**
 * 分销转发
 */
interface DRPPromotersShareControl {
    interface View : BaseView {
        fun getIndexSuc(bean: DRPShareBean)
    }


    interface Presenter : BasePresenter<View> {
        fun getIndex()
    }
}
