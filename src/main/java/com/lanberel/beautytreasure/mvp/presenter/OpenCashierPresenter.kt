/*
 * Drives opening the cashier: it checks channel status, requests an SMS code for a mobile number,
 * and submits that code to register. Each method composes RxUtil.handleMMTCResult and then
 * rxSchedulerHelper on a DataManager stream, and hands only non-null results to
 * OpenCashierControl.View. Nothing in this class makes sendCashierSms run before userRegister or
 * links the two calls, so the caller has to pass in the code it received.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.OpenCashierControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CashierBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class OpenCashierPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<OpenCashierControl.View>(), OpenCashierControl.Presenter {
    /**
     * 查询渠道开通 状态
     */
    @SuppressLint("CheckResult")
    override fun getChannelStatus() {
        // channelStatus is read as a property rather than called with arguments, so this request
        // takes no input from the presenter.
        dm.channelStatus.compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<CashierBean>(mView) {
                    override fun onNext(t: CashierBean?) {
                        if (t != null)
                            mView.getChannelStatusSuc(t)
                    }
                })
    }

    /**
     * 开通收银台
     */
    @SuppressLint("CheckResult")
    override fun userRegister(smsCode: String) {
        // The SMS code is forwarded exactly as given, with no format or length check here.
        dm.userRegister(smsCode).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        if (t != null)
                            mView.userRegisterSuc(t)
                    }
                })
    }

    /**
     * 获取收银台 短信验证码
     */
    @SuppressLint("CheckResult")
    override fun sendCashierSms(userMobile: String) {
        // The mobile number is passed through unvalidated, and the result is untyped (Any), so the
        // view only learns that a non-null reply arrived.
        dm.sendCashierSms(userMobile).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        if (t != null)
                            mView.sendCashierSmsSuc(t)
                    }
                })
    }
}
