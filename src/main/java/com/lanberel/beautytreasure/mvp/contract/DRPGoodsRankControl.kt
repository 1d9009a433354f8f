/*
 * One paged ranking request filtered by month and product_type, whose results reach the View
 * through a plain callback or a More callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsRankBean

/**
 * 推广排行
 */
interface DRPGoodsRankControl {
    interface View : BaseView {
        fun getDisproductRankSuc(beans: List<DRPGoodsRankBean>)
        fun getDisproductRankMoreSuc(beans: List<DRPGoodsRankBean>)
    }

    interface Presenter : BasePresenter<View> {
        fun getDisproductRank(month: String, product_type: Int, page: Int, more: Boolean)
    }
}
