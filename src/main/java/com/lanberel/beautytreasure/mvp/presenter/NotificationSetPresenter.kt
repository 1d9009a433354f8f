/*
 * Reads and updates device notification settings: getDeviceAll fetches a NotificationDevice
 * through DataManager, and setDeviceUpdate sends one setting change. Both compose
 * RxUtil.handleMMTCResult and then rxSchedulerHelper, subscribe with a CommonSubscriber tied to
 * mView, and pass only non-null results to NotificationSetControl.View.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.NotificationSetControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.NotificationDevice
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class NotificationSetPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<NotificationSetControl.View>(), NotificationSetControl.Presenter {
    /**
     * 获取设备通知设置
     */
    @SuppressLint("CheckResult")
    override fun getDeviceAll(map: Map<String, Any>, isMore: Boolean) {
        // The map goes to DataManager untouched, and isMore does not change the request, only
        // which callback fires below.
        dm.getDeviceAll(map).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<NotificationDevice>(mView) {
                    override fun onNext(t: NotificationDevice?) {
                        if (t != null){
                            // For example, getDeviceAll(map, true) reports through
                            // getDeviceAllMoreSuc, while getDeviceAll(map, false) reports through
                            // getDeviceAllSuc.
                            if(isMore){
                                mView.getDeviceAllMoreSuc(t)
                            }else {
                                mView.getDeviceAllSuc(t)
                            }
                        }
                    }

                })
    }

    /**
     * 更新设备通知设置
     */
    @SuppressLint("CheckResult")
    override fun setDeviceUpdate(id: Int, command: String) {
        dm.setDeviceUpdate(id, command).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        if (t != null) {
                            // Although it has the same name as this presenter method, this is the
                            // View's own setDeviceUpdate, called with the server result, so it is
                            // not a recursive call.
                            mView.setDeviceUpdate(t)
                        }
                    }

                })
    }
}
