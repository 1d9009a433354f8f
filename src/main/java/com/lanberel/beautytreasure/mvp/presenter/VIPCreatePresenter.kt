/*
 * Creates a VIP card from a map of fields and tells the view when a reply arrives. addCard passes
 * the map to DataManager unchanged, runs it through the result handler and the scheduler helper,
 * and calls addCardSuc with a non-null reply.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VIPCreateControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 添加VIP
 */
class VIPCreatePresenter @Inject
constructor(private var m:DataManager) : RxPresenter<VIPCreateControl.View>(), VIPCreateControl.Presenter {

    override fun addCard(map: Map<String, Any>) {
        m.addCard(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        // A null reply skips addCardSuc, so no success is reported for it.
                        t?.let {
                            mView.addCardSuc(it)
                        }
                    }
                })
    }
}
