/*
 * Sends a corporate-account transfer verification and loads shop data for the screen behind
 * CompanyAccountVerifyControl.View, with DataManager as the only data source. Each method builds a
 * DataManager request, passes it through RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper, and subscribes a CommonSubscriber bound to mView. A non-null result
 * goes to the matching view callback, and a null one is dropped without notice. Only onNext is
 * overridden, so errors are left to CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CompanyAccountVerifyControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.ShopRegisterInfoBean
import com.lanberel.beautytreasure.mvp.model.bean.YLVerifyBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class CompanyAccountVerifyPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<CompanyAccountVerifyControl.View>(), CompanyAccountVerifyControl.Presenter {

    /**
     * 对公账户转账
     */
    @SuppressLint("CheckResult")
    override fun companyAccountVerify(trans_amt: Int, verify_code: String, shop_id: String) {
        // trans_amt, verify_code and shop_id go to DataManager unchanged, with no checks here.
        dm.companyAccountVerify(trans_amt, verify_code, shop_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<YLVerifyBean>(mView) {
                    override fun onNext(t: YLVerifyBean?) {
                        if (null != t) {
                            // mView?. skips the callback if the view is null when the result
                            // arrives.
                            mView?.companyAccountVerifySuc(t)
                        }
                    }
                })
    }

    /**
     * 获取门店信息
     */
    @SuppressLint("CheckResult")
    override fun getShopAll() {
        dm.getShopAll()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<ShopRegisterInfoBean>(mView) {
                    override fun onNext(t: ShopRegisterInfoBean?) {
                        if (null != t) {
                            mView?.getShopAllSuc(t)
                        }
                    }
                })
    }
}
