/*
 * Declares the MVP contract for loading a share image for a lock-card user. The presenter takes a
 * mark string, and the view receives one ShopLockUserImgBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean

/**
 * 锁卡-，我的锁卡 点击 分享控制操作判断
 */
public interface TuoKeMeLockUseControl {
    interface View : BaseView {
        fun getShopLockUserShareImgSuc(bean: ShopLockUserImgBean)
    }

    interface Presenter : BasePresenter<View> {
        fun getShopLockUserShareImg(mark: String)

    }


}
