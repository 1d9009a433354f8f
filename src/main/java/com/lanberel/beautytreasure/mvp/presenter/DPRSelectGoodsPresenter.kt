/*
 * Loads pages of distribution products and saves a distribution-product setting for the view
 * behind DPRSelectGoodsControl.View. Both requests go through RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper into a CommonSubscriber tied to mView. The presenter holds no page
 * counter. The caller supplies page and isMore, and isMore only chooses which callback receives
 * the list.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DPRSelectGoodsControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DPRSelectGoodsPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<DPRSelectGoodsControl.View>(), DPRSelectGoodsControl.Presenter {

    //获取分销商品
    override fun getDbProductList(type: Int, page: Int, isMore:Boolean) {
        mDataManager.getDbProductList(type, page)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<List<DRPGoodsBean>>(mView) {
                override fun onNext(t: List<DRPGoodsBean>?) {
                    if (null != t) {
                        // For example, page 2 with isMore true goes to getDbProductListMoreSuc,
                        // and page 1 with isMore false goes to getDbProductListSuc. A null list
                        // reaches neither.
                        if(isMore){
                            mView.getDbProductListMoreSuc(t)
                        }else{
                            mView.getDbProductListSuc(t)
                        }
                    }
                }
            })
    }

    //设置分销商品
    override fun setDisproduct(map: Map<String, Any>) {
        // The map is forwarded unchanged, and the Any result goes to setDisproductSuc only when it
        // is non-null.
        mDataManager.setDisproduct(map)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<Any>(mView) {
                override fun onNext(t: Any?) {
                    if (null != t) {
                        mView.setDisproductSuc(t)
                    }
                }
            })
    }

}
