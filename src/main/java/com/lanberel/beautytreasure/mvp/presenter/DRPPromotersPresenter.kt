/*
 * Sends two kinds of request to DataManager: a paged distributor list filtered by type, and an
 * action on one distributor chosen by id. Both follow the same chain of handleMMTCResult, then
 * rxSchedulerHelper, then a CommonSubscriber built on the view, and both report only non-null
 * payloads back to the view.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPPromotersControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPPromotersBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 分销管理员
 * </pre>
 */
class DRPPromotersPresenter @Inject
internal constructor(private val mDataManager: DataManager)
    : RxPresenter<DRPPromotersControl.View>()
        , DRPPromotersControl.Presenter {

    // isMore picks the callback, so page 1 with isMore false goes to getDistributorsSuc and page 2
    // with isMore true goes to getDistributorsMoreSuc. A null list triggers neither.
    override fun getDistributors(type: Int, page: Int, isMore: Boolean) {
        mDataManager.getDistributors(type, page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DRPPromotersBean>>(mView) {
                    override fun onNext(t: List<DRPPromotersBean>?) {
                        if (isMore) {
                            if (t != null) {
                                mView.getDistributorsMoreSuc(t)
                            }
                        } else {
                            if (t != null) {
                                mView.getDistributorsSuc(t)
                            }
                        }
                    }
                })
    }

    // The payload is typed Any and forwarded to setDistributorSuc as it arrives, so the view
    // receives whatever object the response carries for this id and action_type.
    override fun setDistributor(id: String, action_type: Int) {
        mDataManager.setDistributor(id, action_type)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        if (t != null) {
                            mView.setDistributorSuc(t)
                        }
                    }
                })
    }
}
