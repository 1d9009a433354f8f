/*
 * Requests paged LockListBean lists filtered by a type code, one for lower shops and one for the
 * general lock list, and sends each result to a replace or append callback on the view. Both
 * methods compose the scheduler transformer before the result transformer. Both deliver a
 * MutableList, so the view receives a list it may change.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.TuoKeContentListControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class TuoKeContentListPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<TuoKeContentListControl.View>(), TuoKeContentListControl.Presenter {

    /**
     * type and page go to the DataManager, while more only picks the callback. A null list
     * triggers neither callback; an empty list goes to whichever callback more selects.
     */
    override fun getlocklowerShop(type: Int, page: Int, more: Boolean) {
        dm.getlocklowerShop(type, page)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleMMTCResult())
            .subscribeWith(object : CommonSubscriber<MutableList<LockListBean>>(mView) {
                override fun onNext(t: MutableList<LockListBean>?) {
                    t?.let {
                        if (more) {
                            mView.getlocklowerShopMoreSuc(t)
                        } else {
                            mView.getlocklowerShopSuc(t)
                        }
                    }
                }
            })
    }

    /**
     * Mirrors getlocklowerShop, with the same rules for type, page and more.
     */
    override fun getlockList(type: Int, page: Int, more: Boolean) {
        dm.getlockList(type, page)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleMMTCResult())
            .subscribeWith(object : CommonSubscriber<MutableList<LockListBean>>(mView) {
                override fun onNext(t: MutableList<LockListBean>?) {
                    t?.let {
                        if (more) {
                            mView.getlockListMoreSuc(t)
                        } else {
                            mView.getlockListSuc(t)
                        }
                    }
                }
            })
    }

}
