package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.LockGuestControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LockUserDataBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * Presenter that loads locked-user data for one situation.
 */
class LockGuestPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<LockGuestControl.View>(), LockGuestControl.Presenter {
    override fun getLockUserData(situation: Int) {
        // Result handling matches the other presenters: errors go to CommonSubscriber, and a null
        // body is skipped. The subscription is kept, so detachView cancels an answer still on its
        // way.
        addSubscribe(dm.getLockUserData(situation)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<LockUserDataBean>(mView){
                    override fun onNext(t: LockUserDataBean?) {
                        t?.apply {
                            mView.getLockUserDataScu(this)
                        }
                    }
                }))
    }
}
