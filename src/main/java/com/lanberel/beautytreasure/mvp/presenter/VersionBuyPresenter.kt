/*
 * Sends an edition purchase request with a discount code through the DataManager and hands the
 * returned WxPayBean to the view's payEditionSuc. The observable passes through RxUtil's result
 * transformer and then its scheduler transformer before a CommonSubscriber bound to the view
 * receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VersionBuyControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean
import com.lanberel.beautytreasure.utils.RxUtil

import javax.inject.Inject

class VersionBuyPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<VersionBuyControl.View>(), VersionBuyControl.Presenter {

    @SuppressLint("CheckResult")
    override fun payEdition(edition_id: String, discount_code: String) {
        dm.payEdition(edition_id,discount_code)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WxPayBean>(mView) {
                    override fun onNext(taskListBean: WxPayBean?) {
                        // A response that arrives with no attached view, or with an empty bean, is
                        // dropped and no callback is made.
                        if (mView != null && taskListBean != null) {
                            mView!!.payEditionSuc(taskListBean)
                            }
                        }
                    })
    }
}
