/*
 * Pages through goods by type and submits a selection map, with two list callbacks of the same
 * bean type, one of them named More.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean

interface DPRSelectGoodsControl {
    interface View : BaseView {
        fun getDbProductListSuc(datas: List<DRPGoodsBean>)
        fun getDbProductListMoreSuc(datas: List<DRPGoodsBean>)
        fun setDisproductSuc(result: Any)
    }

    interface Presenter : BasePresenter<View> {
        fun getDbProductList(type: Int, page: Int, more: Boolean)
        /**
         * The caller builds this map, and this interface does not check its Any values.
         */
        fun setDisproduct(map: Map<String, Any>)
    }
}
