/*
 * Loads a member's card types and saves a new customer for the view behind
 * CustomerChangeControl.View. Both methods follow one chain: a DataManager request,
 * RxUtil.handleMMTCResult, RxUtil.rxSchedulerHelper, and then a CommonSubscriber tied to mView
 * whose onNext forwards only non-null results.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CustomerChangeControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CustomerVipCardType
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class CustomerChangePresenter @Inject constructor(private val m: DataManager) : RxPresenter<CustomerChangeControl.View>(), CustomerChangeControl.Presenter {

    //获取会员卡列表
    override fun getVipTypelist(member_id: String) {
        m.getVipTypelist(member_id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<CustomerVipCardType>>(mView) {
                override fun onNext(t: List<CustomerVipCardType>?) {
                    if (null != t) {
                        // An empty list is still forwarded; only null is filtered out.
                        mView.getVipTypelistSuc(t)
                    }
                }
            })
    }

    //添加顾客
    override fun saveCustomer(map: Map<String, Any>) {
        // The map is passed as-is as the customer fields, and its keys are not checked here.
        m.saveCustomer(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<Any>(mView) {
                override fun onNext(t: Any?) {
                    if (null != t) {
                        mView.saveCustomerSuc(t)
                    }
                }
            })
    }
}
