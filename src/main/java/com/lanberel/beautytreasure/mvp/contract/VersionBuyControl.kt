/*
 * Declares a contract for buying an edition by edition_id with a discount code. The view receives
 * a WxPayBean for the payment.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean

/**
 * 版本购买接口
 */
public interface VersionBuyControl {
    interface View : BaseView {
        fun payEditionSuc(wpb: WxPayBean)
    }

    interface Presenter : BasePresenter<View> {
        fun payEdition(edition_id: String, discount_code: String)
    }


}
