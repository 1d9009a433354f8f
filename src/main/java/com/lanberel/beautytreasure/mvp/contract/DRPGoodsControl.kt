/*
 * Pages promoted goods by type and deletes one by item_id and product_type, with a View callback
 * for each outcome.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean

/**
 * 推广商品
 */
interface DRPGoodsControl {
    interface View : BaseView {
        fun getDisproductListSuc(beans: List<DRPGoodsBean>)
        fun getDisproductListMoreSuc(beans: List<DRPGoodsBean>)
        fun delDisproductSuc(result: Any)
    }

    interface Presenter : BasePresenter<View> {
        fun getDisproductList(type: Int, page: Int, more: Boolean)
        /**
         * Deletion takes both keys, so item_id alone is not enough to call it.
         */
        fun delDisproduct(item_id: String,product_type: Int)
    }
}
