/*
 * Serves two DataManager requests: a customer summary for a start–end range and a type, and a
 * contribution list described by a parameter map. Each response passes through handleMMTCResult
 * and then rxSchedulerHelper, is subscribed with a CommonSubscriber built on mView, and reaches
 * the view only when non-null.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DatasClientControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DataClientBean
import com.lanberel.beautytreasure.mvp.model.bean.DataClientItemBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 客户统计
 * </pre>
 */
class DatasClientPresenter @Inject
internal constructor(private val mDataManager: DataManager) : RxPresenter<DatasClientControl.View>()
    , DatasClientControl.Presenter {

    // start and end are passed on as the strings given, so any formatting the request needs is
    // done by the caller.
    override fun getMgCustomerList(start: String, end: String, type: Int) {
        mDataManager.getMgCustomerList(start, end, type)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<DataClientBean>(mView) {
                    override fun onNext(t: DataClientBean?) {
                        if (t != null) {
                            mView.getMgCustomerListSuc(t)
                        }
                    }
                })
    }

    // The map is forwarded unchanged; isMore only selects getMgContributionMoreSuc over
    // getMgContributionSuc for the returned list.
    override fun getMgContribution(map: Map<String, Any>, isMore: Boolean) {
        mDataManager.getMgContribution(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DataClientItemBean>>(mView) {
                    override fun onNext(t: List<DataClientItemBean>?) {
                        // A null list is skipped in both branches, so neither callback fires.
                        if (isMore) {
                            if (t != null) {
                                mView.getMgContributionMoreSuc(t)
                            }
                        } else {

                            if (t != null) {
                                mView.getMgContributionSuc(t)
                            }
                        }
                    }
                })
    }

    

}
