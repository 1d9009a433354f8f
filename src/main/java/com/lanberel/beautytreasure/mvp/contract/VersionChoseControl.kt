/*
 * Declares the contract for choosing and upgrading a version. It fetches all versions, buys an
 * edition, or upgrades an existing shop, and both payment paths return a WxPayBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.VersionsBean
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean

/**
 * 版本选择 ，版本升级 接口
 */
public interface VersionChoseControl {
    interface View : BaseView {
        fun getVersionAllSuc(verList: VersionsBean)
        fun payEditionSuc(wpb: WxPayBean)
        fun upgradeEditionSuc(wpb: WxPayBean)
    }

    interface Presenter : BasePresenter<View> {
        fun getVersionAll()
        fun payEdition(edition_id: String, discount_code: String)
        /**
         * Upgrade names the target by an Int shop_id rather than an edition_id, yet it still takes
         * a discount code like payEdition.
         */
        fun upgradeEdition( shop_id: Int,discount_code: String)
    }


}
