/*
 * Paged distributor ranking by month, where page and the more flag go together and the View has
 * plain and More list callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffRankBean

/**
 * 分销员排行
 */
interface DRPStaffRankControl {
    interface View : BaseView {
        fun getDistributorRankSuc(beans: List<DRPStaffRankBean>)
        fun getDistributorRankMoreSuc(beans: List<DRPStaffRankBean>)
    }

    interface Presenter : BasePresenter<View> {
        fun getDistributorRank(month: String, page: Int, more: Boolean)
    }
}
