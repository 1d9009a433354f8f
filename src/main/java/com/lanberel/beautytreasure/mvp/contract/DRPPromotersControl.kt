/*
 * Pages the distributor list by type and applies an action to one distributor, with callbacks for
 * the list pages and for the action result.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPPromotersBean

/**
 * 分销员列表
 */
interface DRPPromotersControl {
    interface View : BaseView {
        fun getDistributorsSuc(benas: List<DRPPromotersBean>)
        fun getDistributorsMoreSuc(benas: List<DRPPromotersBean>)
        fun setDistributorSuc(result: Any)
    }

    interface Presenter : BasePresenter<View> {
        fun getDistributors(type: Int, page: Int, more: Boolean)
        /**
         * This interface sets no range on action_type, which is a bare Int.
         */
        fun setDistributor(id: String, action_type: Int)
    }
}
