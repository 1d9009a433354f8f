/*
 * Fetches statistics for one month through DataManager and delivers the single result object to
 * the view's getDisStatisticsSuc. The observable is composed with RxUtil.handleMMTCResult first
 * and RxUtil.rxSchedulerHelper second, and the subscriber is built on the inherited mView.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPResultBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 模块 分销模块
 * </pre>
 */
class DRPPresenter @Inject
internal constructor(private val mDataManager: DataManager)
    : RxPresenter<DRPControl.View>(), DRPControl.Presenter {

    override fun getDisStatistics(month: String) {
        mDataManager.getDisStatistics(month)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<DRPResultBean>(mView) {
                    // A null result is dropped silently, so the view gets no call for that
                    // response.
                    override fun onNext(t: DRPResultBean?) {
                        if (t != null) {
                            mView.getDisStatisticsSuc(t)
                        }
                    }
                })
    }

}
