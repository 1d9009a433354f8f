/*
 * Loads a list of DRPStaffBean entries for one product, selected by item_id and product_type, and
 * hands it to the view behind DRPDetailControl.View. The request passes through
 * RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper before a CommonSubscriber tied to
 * mView.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPDetailControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DRPDetailPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<DRPDetailControl.View>(), DRPDetailControl.Presenter {

    //获取分销员列表
    override fun getProductDisinfo(item_id:String,product_type:Int) {
        mDataManager.getProductDisinfo(item_id,product_type)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<DRPStaffBean>>(mView) {
                override fun onNext(t: List<DRPStaffBean>?) {
                    if (null != t) {
                        // The view callback has the same name as this presenter method. A null
                        // list is not forwarded.
                        mView.getProductDisinfo(t)
                    }
                }
            })
    }
}
