/*
 * Requests one page of a staff ranking for a given month and passes it to the view. The isMore
 * flag chooses between two view callbacks for the same list type.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPStaffRankControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffRankBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DRPStaffRankPresenter @Inject
internal constructor(private val mDataManager: DataManager) : RxPresenter<DRPStaffRankControl.View>()
    , DRPStaffRankControl.Presenter {
    // There is no product type filter here: only month and page go to DataManager, and isMore
    // stays local to the subscriber.
    override fun getDistributorRank(month: String, page: Int, isMore: Boolean) {
        mDataManager.getDistributorRank(month, page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DRPStaffRankBean>>(mView) {
                    override fun onNext(t: List<DRPStaffRankBean>?) {
                        // A null list is skipped before isMore is looked at, so neither callback
                        // fires for it.
                        if (t != null) {
                            if (isMore) {
                                mView.getDistributorRankMoreSuc(t)

                            } else {
                                mView.getDistributorRankSuc(t)

                            }
                        }
                    }
                })
    }
}
