/*
 * Manages the recharge options of a member card: it lists them by card id, adds one from a map of
 * fields, and deletes one by id. Each method sends a DataManager request, applies the result
 * handler and the scheduler helper, and reports a non-null reply to a matching success callback on
 * the view. None of them refreshes the list after a change.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VIPTUListControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CardTUBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 会员卡充值列表
 */
class VIPTUListPresenter @Inject
constructor(private val m:DataManager) : RxPresenter<VIPTUListControl.View>(), VIPTUListControl.Presenter {

    // id may be null and goes to DataManager exactly as given.
    override fun delRecharge(id:String?) {
        m.delRecharge(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribeWith(object :CommonSubscriber<Any?>(mView){
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.delRechargeSuc(it)
                        }
                    }
                })
    }

    // card_id picks which card's recharge options are returned, and a non-null list goes to
    // getRechargeListSuc.
    override fun getRechargeList(card_id:String) {
        m.getRechargeList(card_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object :CommonSubscriber<MutableList<CardTUBean>?>(mView){
                    override fun onNext(t: MutableList<CardTUBean>?) {
                        t?.let {
                            mView.getRechargeListSuc(it)
                        }
                    }
                })
    }

    // map is forwarded unchanged, so the caller builds every field of the new recharge option.
    // addRechargeSuc receives the reply typed as Any.
    override fun addRecharge(map: Map<String, Any>) {
        m.addRecharge(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.addRechargeSuc(it)
                        }
                    }
                })
    }
}
