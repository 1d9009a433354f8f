/*
 * Fetches a customer's profile and a customer's data summary for the view behind
 * CustomerDetailControl.View. The presenter holds no state between the two requests, so they can
 * be issued in any order, and each result reaches its own callback, getCustomerDetailSuc or
 * getCustomerDataSuc. Each request goes through RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper, and a null result produces no callback.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CustomerDetailControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CustomerDataBean
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class CustomerDetailPresenter @Inject constructor(private val m: DataManager) : RxPresenter<CustomerDetailControl.View>(), CustomerDetailControl.Presenter {

    //获取顾客详情
    override fun getCustomerDetail(id: String) {
        m.getCustomerDetail(id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<CustomerInfolBean>(mView) {
                override fun onNext(t: CustomerInfolBean?) {
                    if (null != t) {
                        mView.getCustomerDetailSuc(t)
                    }
                }
            })
    }

    //获取顾客数据
    override fun getCustomerData(member_id: String) {
        // This method takes member_id rather than the id used by getCustomerDetail, and the two
        // values are passed on separately.
        m.getCustomerData(member_id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<CustomerDataBean>(mView) {
                override fun onNext(t: CustomerDataBean?) {
                    if (null != t) {
                        mView.getCustomerDataSuc(t)
                    }
                }
            })
    }

}
