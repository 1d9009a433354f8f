/*
 * Fetches a commission list through DataManager and hands it to the bound view. The request passes
 * through the MMTC result handler and then the scheduler helper. A CommonSubscriber tied to mView
 * then receives the reply, and a non-null LockCommissionBean goes to one of two view callbacks
 * depending on isMore.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.TuokeCommissionControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LockCommissionBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 初始化拖客管理
 */
class TuokeCommissionPresenter @Inject
constructor(private val dm:DataManager) : RxPresenter<TuokeCommissionControl.View>(), TuokeCommissionControl.Presenter {

    // map goes to DataManager unchanged, so the caller supplies every query field, including any
    // paging keys.
    override fun getCommissinList(map: Map<String, Any>, isMore:Boolean) {
        dm.getCommissinList(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<LockCommissionBean?>(mView) {
                    override fun onNext(t: LockCommissionBean?) {
                        t?.let {
                            // isMore is captured when the request starts, so each reply goes to
                            // the callback its own call chose: true goes to
                            // getCommissinListMoreSuc, and false goes to getCommissinListSuc.
                            if (isMore){
                                mView.getCommissinListMoreSuc(it)
                            }else{
                                mView.getCommissinListSuc(it)
                            }
                        }
                    }
                })
    }
}
