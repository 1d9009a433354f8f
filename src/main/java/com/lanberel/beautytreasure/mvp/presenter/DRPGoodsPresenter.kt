/*
 * Deletes a distribution product and loads pages of distribution products for the view behind
 * DRPGoodsControl.View. In both chains RxUtil.rxSchedulerHelper is composed before
 * RxUtil.handleMMTCResult. Each chain subscribes a CommonSubscriber tied to mView that forwards
 * only non-null results.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPGoodsControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DRPGoodsPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<DRPGoodsControl.View>(), DRPGoodsControl.Presenter {

    //删除商品
    override fun delDisproduct(item_id:String,product_type:Int) {
        // item_id and product_type are forwarded together to DataManager.delDisproduct, and the
        // Any result goes to delDisproductSuc.
        mDataManager.delDisproduct(item_id,product_type)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleMMTCResult())
            .subscribe(object : CommonSubscriber<Any>(mView) {
                override fun onNext(t: Any?) {
                    if (null != t) {
                        mView.delDisproductSuc(t)
                    }
                }
            })
    }

    //获取商品列表
    override fun getDisproductList(type: Int, page: Int, isMore:Boolean) {
        mDataManager.getDisproductList(type,page)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleMMTCResult())
            .subscribe(object : CommonSubscriber<List<DRPGoodsBean>>(mView) {
                override fun onNext(t: List<DRPGoodsBean>?) {
                    // isMore is checked before null. With isMore true a list goes to
                    // getDisproductListMoreSuc, and with false it goes to getDisproductListSuc. A
                    // null list produces no callback in either branch.
                    if(isMore){
                        if (null != t) {
                            mView.getDisproductListMoreSuc(t)
                        }

                    }else{
                        if (null != t) {
                            mView.getDisproductListSuc(t)
                        }
                    }
                }
            })
    }
}
