/*
 * Loads the shop's registration data and submits a verification amount and code, each answered by
 * its own View callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyBean

/**
 * 打款验证
 */
interface CompanyAccountVerifyControl {
    interface View : BaseView {
        fun getShopAllSuc(srib: ShopRegisterInfoBean)
        fun companyAccountVerifySuc(result: YLVerifyBean)
    }

    interface Presenter : BasePresenter<View> {
        fun getShopAll()
        /**
         * The amount is an Int, so no fractional value can be passed here.
         */
        fun companyAccountVerify(trans_amt: Int, verify_code: String, shop_id: String)
    }
}
