/*
 * Declares a contract with a single no-argument fetch of shop registration data, which the view
 * receives as a ShopRegisterInfoBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean

/**
 * UploadAllInfoActivity  接口
 */
public interface UploadAllInfoControl {
    interface View : BaseView {
        fun getShopAllSuc(shopInfo: ShopRegisterInfoBean)
    }

    interface Presenter : BasePresenter<View> {
        fun  getShopAll()
    }
}
