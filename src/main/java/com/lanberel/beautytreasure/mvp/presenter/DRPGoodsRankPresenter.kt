/*
 * Requests a product ranking for a month, product type and page from DataManager and hands the
 * returned list to the view. Which of two view callbacks receives it is chosen by the isMore flag.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DRPGoodsRankControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DRPGoodsRankBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DRPGoodsRankPresenter @Inject
internal constructor(private val mDataManager: DataManager) : RxPresenter<DRPGoodsRankControl.View>()
    , DRPGoodsRankControl.Presenter {
    // month, product_type and page go to DataManager unchanged. isMore is not sent with the
    // request; it is only read later, inside onNext, to pick the callback.
    override fun getDisproductRank(month: String,product_type:Int, page: Int, isMore: Boolean) {
        mDataManager.getDisproductRank(month,product_type,page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DRPGoodsRankBean>>(mView) {
                    override fun onNext(t: List<DRPGoodsRankBean>?) {
                        // A null list produces no view call. A non-null list goes to
                        // getDisproductRankMoreSuc when isMore is true and to getDisproductRankSuc
                        // otherwise.
                        if (t != null) {
                            if (isMore){
                                mView.getDisproductRankMoreSuc(t)
                            }else{
                                mView.getDisproductRankSuc(t)
                            }
                        }
                    }
                })
    }
}
