/*
 * Loads a single commission record by id and the list of commission records tied to an order id,
 * and gives each non-null result to its own view callback. The two requests are independent, and
 * neither reads the other's result, so the view may call them in any order.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.TuokeCommissioDetailControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CommissinInfoBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class TuokeCommissioDetailPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<TuokeCommissioDetailControl.View>(), TuokeCommissioDetailControl.Presenter {

    override fun getCommissinInfo(id: String) {
        dm.getCommissinInfo(id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CommissinInfoBean>(mView) {
                override fun onNext(t: CommissinInfoBean?) {
                    t?.let {
                        mView.getCommissinInfoSuc(t)
                    }
                }
            })
    }

    /**
     * The result is a MutableList of the same CommissinInfoBean type that getCommissinInfo returns
     * for a single record, and the same bean type TuokeCommissionListAdapter binds.
     */
    override fun getCommissinRelevant(order_id: String) {
        dm.getCommissinRelevant(order_id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<MutableList<CommissinInfoBean>>(mView) {
                override fun onNext(t: MutableList<CommissinInfoBean>?) {
                    t?.let {
                        mView.getCommissinRelevantSuc(t)
                    }
                }
            })
    }

}
