/*
 * Loads two sets of figures for a start and end range and a type: a count summary and an order
 * list. Each method asks DataManager for an observable, runs it through RxUtil.handleMMTCResult
 * and then RxUtil.rxSchedulerHelper, and subscribes with a CommonSubscriber built on the view.
 * Only onNext is overridden here, so a non-null value goes to the matching view callback.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DatasOrderControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DataOrderBean
import com.lanberel.beautytreasure.mvp.model.bean.DatasBusinessBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class DatasOrderPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<DatasOrderControl.View>(),DatasOrderControl.Presenter{
    override fun getMgCount(start: String, end: String, type: Int) {
        mDataManager.getMgCount(start,end,type)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<DatasBusinessBean>(mView){
                // A null value is dropped here, so getMgCountSuc is not called for it.
                override fun onNext(t: DatasBusinessBean?) {
                    t?.let {
                        mView.getMgCountSuc(it)
                    }
                }
            })
    }

    override fun getMgOrderlist(start: String, end: String, type: Int) {
        mDataManager.getMgOrderlist(start,end,type)
            .compose(RxUtil.handleMMTCResult())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : CommonSubscriber<DataOrderBean>(mView){
                // Same null rule: getMgOrderlistSuc only receives a non-null bean.
                override fun onNext(t: DataOrderBean?) {
                    t?.let {
                        mView.getMgOrderlistSuc(it)
                    }
                }
            })
    }
}
