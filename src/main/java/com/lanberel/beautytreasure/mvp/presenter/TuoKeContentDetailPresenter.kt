/*
 * Loads two paged lists of LockListBean, visitors and sales, and sends each page to one of two
 * view callbacks, depending on whether it is a first load or an append. The more flag never goes
 * to the DataManager. The subscriber captures it and reads it only when the response arrives, so
 * the view can either replace or extend its list.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.TuoKeContentDetailControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class TuoKeContentDetailPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<TuoKeContentDetailControl.View>(), TuoKeContentDetailControl.Presenter {

    override fun getlockVisitors(page: Int, more: Boolean) {
        dm.getlockVisitors(page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<List<LockListBean>>(mView) {
                    override fun onNext(t: List<LockListBean>?) {
                        t?.let {
                            // For example, page 2 with more = true calls getlockVisitorsMoreSuc,
                            // while page 1 with more = false calls getlockVisitorsSuc. An empty
                            // list still reaches the view; only null is dropped.
                            if (more) {
                                mView.getlockVisitorsMoreSuc(t)
                            } else {
                                mView.getlockVisitorsSuc(t)
                            }
                        }
                    }
                })
    }

    /**
     * Same flow as getlockVisitors, but against the sales list.
     */
    override fun getlockSaleList(page: Int, more: Boolean) {
        dm.getlockSaleList(page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<List<LockListBean>>(mView) {
                    override fun onNext(t: List<LockListBean>?) {
                        t?.let {
                            if (more) {
                                mView.getlockSaleListMoreSuc(t)
                            } else {
                                mView.getlockSaleListSuc(t)
                            }
                        }
                    }
                })
    }
}
