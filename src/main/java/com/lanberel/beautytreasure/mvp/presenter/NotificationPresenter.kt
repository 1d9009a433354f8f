/*
 * Loads notification data for the notification screen: both methods ask DataManager for a stream,
 * compose RxUtil.handleMMTCResult and then rxSchedulerHelper, and deliver non-null results to
 * NotificationControl.View. getNotifyType fetches the list of notification types. getNotifyAll
 * fetches a NewPageBase of NotificationItem lists, and its isMore flag decides which view callback
 * receives the page. Null results produce no callback.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.NotificationControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.NewPageBase
import com.lanberel.beautytreasure.mvp.model.bean.NotificationItem
import com.lanberel.beautytreasure.mvp.model.bean.NotificationType
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class NotificationPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<NotificationControl.View>(), NotificationControl.Presenter {
    /**
     * 通知类型
     */
    @SuppressLint("CheckResult")
    override fun getNotifyType() {
        dm.getNotifyType().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<NotificationType>>(mView) {
                    override fun onNext(t: List<NotificationType>?) {
                        if(t != null)
                            mView.getNotifyTypeSuc(t)
                    }

                })
    }

    /**
     * 全部通知
     */
    @SuppressLint("CheckResult")
    override fun getNotifyAll(map: Map<String, Any>, isMore:Boolean) {
        // The query map is forwarded unchanged, and this method adds, removes or checks no keys.
        dm.getNotifyAll(map).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<NewPageBase<List<NotificationItem>>>(mView) {
                    override fun onNext(t: NewPageBase<List<NotificationItem>>?) {
                        if(t != null){
                            // isMore only picks the callback: with true, a non-null page goes to
                            // getNotifyAllMoreSuc, and with false it goes to getNotifyAllSuc. The
                            // request itself is the same in both cases.
                            if(isMore){
                                mView.getNotifyAllMoreSuc(t)
                            }else {
                                mView.getNotifyAllSuc(t)
                            }
                        }
                    }

                })
    }
}
