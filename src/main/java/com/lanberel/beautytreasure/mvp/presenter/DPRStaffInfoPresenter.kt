/*
 * Loads a distributor's details and that distributor's items for the view behind
 * DPRStaffInfoControl.View. Each request passes through RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper, and non-null results are forwarded to mView. The caller pages the
 * items call: distributor_id, product_type and page go to DataManager unchanged, and the presenter
 * keeps no paging state between calls.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DPRStaffInfoControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DPRStaffGoodsBean
import com.lanberel.beautytreasure.mvp.model.bean.DRPStaffDataInfoBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DPRStaffInfoPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<DPRStaffInfoControl.View>(), DPRStaffInfoControl.Presenter {

    //获取分销员详情
    override fun getDistributorInfo(distributor_id: String) {
        mDataManager.getDistributorInfo(distributor_id)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<DRPStaffDataInfoBean>(mView) {
                override fun onNext(t: DRPStaffDataInfoBean?) {
                    if (null != t) {
                        mView.getDistributorInfoSuc(t)
                    }
                }
            })
    }

    //获取分销员商品
    override fun getDistributorItems(distributor_id: String, product_type: Int, page: Int, isMore:Boolean) {
        mDataManager.getDistributorItems(distributor_id, product_type, page)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<DPRStaffGoodsBean>>(mView) {
                override fun onNext(t: List<DPRStaffGoodsBean>?) {
                    if (null != t) {
                        // isMore only chooses the callback. True sends the list to
                        // getDistributorItemsMoreSuc and false sends it to getDistributorItemsSuc,
                        // so a first load with isMore false and a later page with isMore true
                        // reach different view methods. A null list reaches neither.
                        if(isMore){
                            mView.getDistributorItemsMoreSuc(t)
                        }else{
                            mView.getDistributorItemsSuc(t)
                        }
                    }
                }
            })
    }

}
