/*
 * Declares three requests, two keyed by shop_id and one taking a free-form map, each paired by
 * name with a View callback.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyInfoBean

/**
 * 银联账户验证
 */
interface CompanyAccountVerifyIssueControl {
    interface View : BaseView {
        fun requestAccountVerifySuc(ylVerifyInfoBean: YLVerifyInfoBean)
        /**
         * Unlike its neighbours, this callback has no Suc suffix and shares its name with the
         * Presenter request.
         */
        fun companyAccountVerify2(ylVer: YLVerifyInfoBean)
        fun editShopBankSuc(open: OpenCashierBean)
    }

    interface Presenter : BasePresenter<View> {
        fun requestAccountVerify(shop_id: String)
        fun companyAccountVerify2(shop_id: String)
        fun editShopBank(map: Map<String, Any>)
    }
}
