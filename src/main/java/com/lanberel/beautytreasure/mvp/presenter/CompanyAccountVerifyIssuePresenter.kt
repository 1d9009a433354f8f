/*
 * Presenter for three backend calls keyed to a shop: requesting account verification, a second
 * verification call, and editing the shop's bank details. Each call runs its DataManager stream
 * through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper into a CommonSubscriber built on
 * mView, overriding only onNext to forward the result. The calls are independent, and nothing here
 * orders them or keeps state between them.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CompanyAccountVerifyIssueControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.OpenCashierBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyInfoBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * The verification of the company's bank account: asking for it, its state, and changing the
 * account.
 */
class CompanyAccountVerifyIssuePresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<CompanyAccountVerifyIssueControl.View>(), CompanyAccountVerifyIssueControl.Presenter {
    @SuppressLint("CheckResult")
    override fun requestAccountVerify(shop_id: String) {
        // Both verify calls yield a YLVerifyInfoBean, but each reaches a different view callback,
        // so the view can tell which request answered.
        dm.requestAccountVerify(shop_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<YLVerifyInfoBean>(mView) {
                    override fun onNext(t: YLVerifyInfoBean) {
                        mView.requestAccountVerifySuc(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun companyAccountVerify2(shop_id: String) {
        // The view callback here is companyAccountVerify2, without the Suc suffix used by the
        // other two.
        dm.companyAccountVerify2(shop_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<YLVerifyInfoBean>(mView) {
                    override fun onNext(t: YLVerifyInfoBean) {
                        mView.companyAccountVerify2(t)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun editShopBank(map: Map<String, Any>) {
        // map is sent as built by the caller; its keys and values are not checked or changed here,
        // and the reply is an OpenCashierBean.
        dm.editShopBank(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<OpenCashierBean>(mView) {
                    override fun onNext(t: OpenCashierBean) {
                        mView.editShopBankSuc(t)
                    }
                })
    }
}
