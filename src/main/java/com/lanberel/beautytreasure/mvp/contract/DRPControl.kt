/*
 * One statistics request per month, with one callback that carries the result bean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPResultBean

/**
 * 分销统计
 */
interface DRPControl {
    interface View : BaseView {
        fun getDisStatisticsSuc(bean: DRPResultBean)
    }


    interface Presenter : BasePresenter<View> {
                /**
                 * The month is a String, so its format is left to the caller.
                 */
                fun getDisStatistics(month: String)
    }
}
