/*
 * Loads the share screen data with a single parameterless DataManager.getIndex call and passes a
 * non-null result to the view's getIndexSuc. As in the other presenters, handleMMTCResult is
 * composed before rxSchedulerHelper and the subscriber is a CommonSubscriber built on mView.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPPromotersShareControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPShareBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 分销商分享赚
 * </pre>
 */
class DRPPromotersSharePresenter @Inject
internal constructor(private val mDataManager: DataManager)
    : RxPresenter<DRPPromotersShareControl.View>()
        , DRPPromotersShareControl.Presenter {
    override fun getIndex() {
        mDataManager.getIndex()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<DRPShareBean>(mView) {
                    // A null DRPShareBean is ignored, so the view gets no success call for this
                    // request.
                    override fun onNext(t: DRPShareBean?) {
                        if (t != null) {
                            mView.getIndexSuc(t)
                        }
                    }
                })
    }
}
