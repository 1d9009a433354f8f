/*
 * Loads the details of one VIP card by its id for the detail view. getVipCardInfo sends card_id to
 * DataManager and applies the result handler, then the scheduler helper. It then passes a non-null
 * VCardItemBean to getVipCardInfoSuc.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VIPDetailControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * VIP详情
 */
class VIPDetailPresenter @Inject
constructor(private val m:DataManager) : RxPresenter<VIPDetailControl.View>(), VIPDetailControl.Presenter {

    override fun getVipCardInfo(card_id: String) {
        m.getVipCardInfo(card_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<VCardItemBean?>(mView) {
                    override fun onNext(t: VCardItemBean?) {
                        // If the reply is null, no view callback runs.
                        t?.let {
                            mView.getVipCardInfoSuc(it)
                        }
                    }
                })
    }
}
