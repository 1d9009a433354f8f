/*
 * Lists the member cards and deletes a card by id. Both methods run a DataManager request through
 * the result handler and the scheduler helper, then report a non-null result to the view. A delete
 * does not reload the list here, so getCardList has to be called again to get the updated list.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.VIPManagerControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * 会员卡管理
 */
class VIPManagerPresenter @Inject
constructor(private val m:DataManager) : RxPresenter<VIPManagerControl.View>(), VIPManagerControl.Presenter {

    override fun getCardList() {
        // cardList is read as a Kotlin property, so each call of getCardList reads it again
        // through its getter.
        m.cardList
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<MutableList<VCardItemBean>?>(mView) {
                    override fun onNext(t: MutableList<VCardItemBean>?) {
                        t?.let {
                            mView.getCardListSuc(it)
                        }
                    }
                })
    }

    // card_id goes to DataManager unchanged; delCardSuc receives the raw reply typed as Any.
    override fun delCard(card_id: String) {
        m.delCard(card_id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.delCardSuc(it)
                        }
                    }
                })
    }
}
