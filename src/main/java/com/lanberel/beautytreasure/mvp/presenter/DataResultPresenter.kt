/*
 * Fetches a trend list from DataManager with no parameters and forwards it whole to the view's
 * getMgTrendSuc. There is no paging flag, so this result has only one view callback.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DataResultContril
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DataResultBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DataResultPresenter @Inject
internal constructor(private val mDataManager: DataManager) : RxPresenter<DataResultContril.View>()
    , DataResultContril.Presenter {
    override fun getMgTrend() {
        mDataManager.getMgTrend()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DataResultBean>>(mView) {
                    // A null list is dropped, so the view gets no call for that response.
                    override fun onNext(t: List<DataResultBean>?) {
                        if (t != null) {
                            mView.getMgTrendSuc(t)
                        }
                    }
                })
    }
}
