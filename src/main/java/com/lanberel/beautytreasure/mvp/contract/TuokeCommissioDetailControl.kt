/*
 * Declares the MVP contract for commission details. One call fetches a single record by id, and
 * another fetches related records by order_id. Both results arrive as CommissinInfoBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean

/**
 * 拓客-佣金详情 列表
 */
public interface TuokeCommissioDetailControl {
    interface View : BaseView {
        /**
         * These callbacks have default bodies that only print their argument to System.out, so a
         * view that does not override them shows nothing.
         */
        fun getCommissinInfoSuc(bena: CommissinInfoBean) {
            System.out.print(bena)
        }

        fun getCommissinRelevantSuc(benas: MutableList<CommissinInfoBean>) {
            System.out.print(benas)
        }
    }

    interface Presenter : BasePresenter<View> {
        fun getCommissinInfo(id: String)
        fun getCommissinRelevant(order_id: String)
    }

}
