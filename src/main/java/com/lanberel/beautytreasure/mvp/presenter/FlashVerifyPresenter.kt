/*
 * Presenter for one-key login: loginValidate checks a device id with the backend, and flashLogin
 * sends the carrier token with push and device details. Both calls pass their DataManager stream
 * through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper into a CommonSubscriber built on
 * mView. The calls are not chained here; the view calls flashLogin after loginValidateSuc if it
 * needs that order.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.FlashVerifyControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * One-key login: checks the device may use it, then logs in (or registers) with the carrier's
 * token.
 */
class FlashVerifyPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<FlashVerifyControl.View>(), FlashVerifyControl.Presenter {
    @SuppressLint("CheckResult")
    override fun loginValidate(only_id: String) {
        // only_id is sent unchanged; the success payload is typed Any and passed to the view as
        // is.
        dm.loginValidate(only_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any) {
                        mView.loginValidateSuc(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun flashLogin(token: String, reg_id: String, isRegister: Int, device_name: String, only_id: String) {
        // isRegister is an Int flag passed straight through, and the LoginBean reply goes to
        // flashLoginSuc.
        dm.flashLogin(token, reg_id, isRegister, device_name, only_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<LoginBean>(mView) {
                    override fun onNext(t: LoginBean) {
                        mView.flashLoginSuc(t)
                    }
                })
    }
}
