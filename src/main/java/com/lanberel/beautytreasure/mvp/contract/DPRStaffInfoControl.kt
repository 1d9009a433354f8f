/*
 * For one distributor_id, loads profile data and a paged goods list; the list has a plain callback
 * and a More callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.DPRStaffGoodsBean
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffDataInfoBean

interface DPRStaffInfoControl {
    interface View : BaseView {
        fun getDistributorInfoSuc(bean: DRPStaffDataInfoBean)
        fun getDistributorItemsSuc(beans: List<DPRStaffGoodsBean>)
        fun getDistributorItemsMoreSuc(beans: List<DPRStaffGoodsBean>)
    }

    interface Presenter : BasePresenter<View> {
        fun getDistributorInfo(distributor_id: String)
        /**
         * product_type and page are Ints and more is a flag, and this contract sets no range on
         * any of them.
         */
        fun getDistributorItems(distributor_id: String, product_type: Int, page: Int, more: Boolean)
    }
}
