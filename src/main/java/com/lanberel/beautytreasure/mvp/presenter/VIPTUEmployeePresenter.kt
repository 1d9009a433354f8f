/*
 * Loads the cashier list one page at a time. The page number goes to DataManager, and the reply
 * passes through the result handler and the scheduler helper. isMore then decides whether the
 * non-null list replaces the shown list or is reported as an extra page.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VIPTUEmployeeControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CustomerCashierBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 收银员列表
 */
class VIPTUEmployeePresenter @Inject
constructor(private val m:DataManager) : RxPresenter<VIPTUEmployeeControl.View>(), VIPTUEmployeeControl.Presenter {

    // The presenter keeps no page counter, so the caller tracks the page. For example, a first
    // load is sent with isMore false and the following page with isMore true.
    override fun getCusemployeeList(page: Int, isMore: Boolean) {
        m.getCusemployeeList(page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<MutableList<CustomerCashierBean>>(mView) {
                    override fun onNext(t: MutableList<CustomerCashierBean>?) {
                        t?.let {
                            // isMore true goes to getCusemployeeListMoreSuc and false goes to
                            // getCusemployeeListSuc.
                            if (isMore){
                                mView.getCusemployeeListMoreSuc(it)
                            }else{
                                mView.getCusemployeeListSuc(it)
                            }
                        }
                    }
                })
    }
}
