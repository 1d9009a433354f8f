/*
 * Loads all stored shop registration data in a single request for the upload screen. md.shopAll is
 * composed with the result handler and the scheduler helper, and a non-null ShopRegisterInfoBean
 * is passed to getShopAllSuc.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.UploadAllInfoControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 上传资料
 */
class UploadAllInfoPresenter @Inject
constructor(private val md:DataManager) : RxPresenter<UploadAllInfoControl.View>(), UploadAllInfoControl.Presenter {

    // The Disposable returned by subscribeWith is not kept, and the CheckResult lint check would
    // otherwise flag that.
    @SuppressLint("CheckResult")
    override fun getShopAll() {
        md.shopAll
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ShopRegisterInfoBean?>(mView) {
                    override fun onNext(t: ShopRegisterInfoBean?) {
                        // A null result calls no view method, so in that case the view gets no
                        // success callback.
                        t?.let {
                            mView.getShopAllSuc(it)
                        }

                    }
                })
    }
}
