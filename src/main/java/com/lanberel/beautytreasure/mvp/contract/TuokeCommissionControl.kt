/*
 * Declares the MVP contract for a commission list. The presenter takes a map of request parameters
 * and a load-more flag, and the view receives a LockCommissionBean for a first load or for a
 * further page.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LockCommissionBean

/**
 * 拓客-佣金列表
 */
public interface TuokeCommissionControl {
    interface View : BaseView {
        fun getCommissinListSuc(bena: LockCommissionBean)
        fun getCommissinListMoreSuc(bena: LockCommissionBean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The map values are typed Any, so the caller must supply parameter types the request side
         * accepts.
         */
        fun getCommissinList(map: Map<String, Any>, isLoadMore: Boolean)

    }


}
