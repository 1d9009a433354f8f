/*
 * Backs the version-choosing screen with three DataManager requests: upgrading a shop's edition,
 * buying an edition and loading all versions. Each request follows the same chain. RxUtil's result
 * transformer runs first, then its scheduler transformer, then a CommonSubscriber tied to the
 * view. That subscriber's onNext forwards a non-null bean to the matching success callback on the
 * view.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VersionChoseControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.VersionsBean
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean
import com.lanberel.beautytreasure.utils.RxUtil

import javax.inject.Inject

class VersionChosePresenter @Inject constructor(private val dm: DataManager) : RxPresenter<VersionChoseControl.View>(), VersionChoseControl.Presenter {

    @SuppressLint("CheckResult")
    override fun upgradeEdition(shop_id: Int, discount_code: String) {
        // Upgrading is keyed by the numeric shop id, while buying below is keyed by an edition id
        // string. Both return a WxPayBean.
        dm.upgradeEdition(shop_id,discount_code)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WxPayBean>(mView) {
                    override fun onNext(taskListBean: WxPayBean?) {
                        if (taskListBean!= null) {
                            mView!!.upgradeEditionSuc(taskListBean)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun payEdition(edition_id: String,discount_code: String) {
        dm.payEdition(edition_id,discount_code)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<WxPayBean>(mView) {
                    override fun onNext(taskListBean: WxPayBean?) {
                        // This is the same purchase flow as VersionBuyPresenter.payEdition,
                        // reported through payEditionSuc.
                        if (mView != null && taskListBean != null) {
                            mView!!.payEditionSuc(taskListBean)
                        }
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun getVersionAll() {
        dm.getVersionAll()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<VersionsBean>(mView) {
                    // The whole VersionsBean goes to the view in one callback, with no filtering
                    // or sorting here.
                    override fun onNext(taskListBean: VersionsBean?) {
                        if (mView != null && taskListBean != null) {
                            mView!!.getVersionAllSuc(taskListBean)
                        }
                    }
                })
    }
}
