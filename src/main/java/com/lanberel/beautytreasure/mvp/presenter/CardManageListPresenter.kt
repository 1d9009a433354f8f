/*
 * Presenter that loads one page of a shop's cards for a given status and fetches a card's share
 * image, handing each result to the view. Each call runs the DataManager stream through
 * RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper into a CommonSubscriber built on mView,
 * overriding only onNext. No paging state is kept here; the view tracks the page number and
 * chooses more.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CardManageListControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * The shop's cards of one status, page by page, and a card's share poster.
 */
class CardManageListPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<CardManageListControl.View>(), CardManageListControl.Presenter {
    /**
     * more tells whether page follows pages already shown (added to them) or starts the list.
     */
    @SuppressLint("CheckResult")
    override fun getMyCard2(status: Int, page: Int, more: Boolean) {
        // page goes to DataManager unchanged, and more only picks the view callback. For example,
        // page 3 with more true reaches getMyCard2MoreSuc, and page 1 with more false reaches
        // getMyCard2Suc.
        dm.getMyCard2(status, page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<CardItemBean>>(mView) {
                    override fun onNext(t: List<CardItemBean>) {
                        if (more) {
                            mView.getMyCard2MoreSuc(t)
                        } else {
                            mView.getMyCard2Suc(t)
                        }
                    }
                })
    }

    /**
     * The subscription is not stored, so this presenter cannot cancel the request itself; the
     * CheckResult lint warning for that is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun getStoreCardShareImg(card_id: String, mark: String) {
        // card_id and mark are forwarded as given, with no checks for empty values here.
        dm.getStoreCardShareImg(card_id, mark)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<StoreCardImgBean>(mView) {
                    override fun onNext(t: StoreCardImgBean) {
                        mView.getStoreCardShareImgSuc(t)
                    }
                })
    }
}
