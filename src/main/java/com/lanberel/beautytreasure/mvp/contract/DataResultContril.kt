/*
 * One trend request with no parameters, answered on the View by a list of result beans.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DataResultBean

interface DataResultContril {
    interface View : BaseView {
        fun getMgTrendSuc(beans: List<DataResultBean>)
    }


    interface Presenter : BasePresenter<View> {
        fun getMgTrend()
    }
}
