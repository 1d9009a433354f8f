/*
 * Sends a confirm request with an open key-value map and opens the cashier, each through the
 * DataManager, and passes non-null results to the ShopStatusControl view. Both calls follow one
 * pattern: result transformer, then scheduler transformer, then a CommonSubscriber tied to mView.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.ShopStatusControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class ShopStatusPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<ShopStatusControl.View>(), ShopStatusControl.Presenter {
    /**
     * CheckResult is suppressed because the Disposable returned by subscribeWith is not stored.
     */
    @SuppressLint("CheckResult")
    override fun clickOK(map: Map<String, Any>) {
        // The map is forwarded exactly as given, with no key checks here, and the success value
        // reaches the view as untyped Any.
        dm.clickOK(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<Any>(mView) {
                override fun onNext(t: Any?) {
                    t?.let {
                        mView.clickOKSuc(t)
                    }
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun openCashier() {
        dm.openCashier()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenCashierBean>(mView) {
                    override fun onNext(t: OpenCashierBean?) {
                        t?.let {
                            mView.openCashierSuc(t)
                        }
                    }
                })
    }

}
