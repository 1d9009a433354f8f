/*
 * Fetches the shop lock-user share image for a given mark through the DataManager and passes a
 * non-null ShopLockUserImgBean to the view's success callback. The chain applies the result
 * transformer, then the scheduler transformer, then a CommonSubscriber bound to mView.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.TuoKeMeLockUseControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.ShopLockUserImgBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class TuoKeMeLockUsePresenter @Inject constructor(private val dm: DataManager) : RxPresenter<TuoKeMeLockUseControl.View>(), TuoKeMeLockUseControl.Presenter {
    override fun getShopLockUserShareImg(mark: String) {
        dm.getShopLockUserShareImg(mark).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : CommonSubscriber<ShopLockUserImgBean>(mView) {
            // A null bean is ignored, and the view is not notified.
            override fun onNext(t: ShopLockUserImgBean?) {
                t?.let {
                    mView.getShopLockUserShareImgSuc(t)
                }
            }
        })
    }
}
