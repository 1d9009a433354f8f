/*
 * Loads the background images offered for VIP cards so that one can be chosen. getCardBackgrounds
 * runs the DataManager request through the result handler and the scheduler helper, then passes
 * the list to getCardBackgroundsSuc.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VIPSelBgControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CardBgBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * VIP添加背景图
 */
class VIPSelBgPresenter @Inject
constructor(private val m:DataManager) : RxPresenter<VIPSelBgControl.View>(), VIPSelBgControl.Presenter {

    override fun getCardBackgrounds() {
        m.cardBackgrounds
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<MutableList<CardBgBean>>(mView) {
                    // onNext still takes a nullable list even though the subscriber's type is
                    // non-null, and a null list reaches no callback.
                    override fun onNext(t: MutableList<CardBgBean>?) {
                        t?.let {
                            mView.getCardBackgroundsSuc(it)
                        }
                    }
                })
    }
}
