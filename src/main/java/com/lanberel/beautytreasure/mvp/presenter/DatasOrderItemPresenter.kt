/*
 * Requests performance ranking data from DataManager with a parameter map supplied by the caller.
 * A non-null list goes to the view through one of two callbacks chosen by isMore.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DatasOrderItemControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DataOrdeItemrBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * <pre>
 *     desc   :员工项目业绩统计
 * </pre>
 */
class DatasOrderItemPresenter @Inject
internal constructor(private val mDataManager: DataManager)
    : RxPresenter<DatasOrderItemControl.View>()
        , DatasOrderItemControl.Presenter {

    // isMore never enters the request, so the map alone decides what comes back. The flag only
    // matters once onNext runs.
    override fun getMgRank(map: Map<String, Any>,isMore:Boolean) {
        mDataManager.getMgRank(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DataOrdeItemrBean>>(mView) {
                    override fun onNext(t: List<DataOrdeItemrBean>?) {
                        // With isMore true the list goes to getMgRankMoreSuc, and with false to
                        // getMgRankSuc. A null list produces no call.
                        if (isMore) {
                            if (t != null) {
                                mView.getMgRankMoreSuc(t)
                            }
                        } else {
                            if (t != null) {
                                mView.getMgRankSuc(t)
                            }
                        }
                    }
                })
    }

}
