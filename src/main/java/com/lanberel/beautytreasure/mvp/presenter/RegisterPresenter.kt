/*
 * Handles user sign-up in two steps backed by DataManager: registerSms requests a verification
 * code for a phone number, and register submits the form map and returns a LoginBean.DataBean.
 * Both subscribe with a CommonSubscriber tied to mView, check mView and the result for null, and
 * only then call RegisterControl.View.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.RegisterControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 用户注册
 */
class RegisterPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<RegisterControl.View>(), RegisterControl.Presenter {
    /**
     * 注册获取短信验证码
     */
    @SuppressLint("CheckResult")
    override fun registerSms(telephone: String) {
        // Here rxSchedulerHelper is composed before handleMMTCResult, which is the reverse of
        // register below and of the other presenters.
        dm.registerSms(telephone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribe(object : CommonSubscriber<Any>(mView) {
                    override fun onNext(t: Any?) {
                        // When mView is null, the callback does nothing even if a result arrived.
                        if (null != mView) {
                            if (null != t)
                                mView.registerSmsSuc(t)
                        }
                    }

                })
    }

    /**
     * 用户注册
     */
    @SuppressLint("CheckResult")
    override fun register(map: Map<String, Any>) {
        // The form map is forwarded unchanged, so the keys it must contain are set by the caller.
        dm.register(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<LoginBean.DataBean>(mView) {
                    override fun onNext(t: LoginBean.DataBean?) {
                        // The result is checked for null before the view, which is the reverse of
                        // the order in registerSms; either way both must be non-null to reach
                        // registerSuc.
                        if (null != t) {
                            if (null != mView)
                                mView.registerSuc(t)
                        }
                    }

                })
    }
}
