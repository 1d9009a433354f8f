/*
 * Loads the paged list of card orders from DataManager and hands each page to the view. It uses
 * the MMTC result handling and scheduler helper from RxUtil, with a CommonSubscriber tied to
 * mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CardOrderControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 购买卡券
 */

public class CardOrderPresenter extends RxPresenter<CardOrderControl.View> implements CardOrderControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public CardOrderPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getCardOrderList(final boolean isMore, int currentPage) {
       // The second request argument is always an empty string here. isMore decides whether the
       // page goes to getCardOrderListMoreSucceed or getCardOrderListSucceed, and currentPage is
       // passed through unchanged.
       mDataManager.getCardOrderList(currentPage,"").compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
               .subscribeWith(new CommonSubscriber<List<CardOrderBean>>(mView) {
                   @Override
                   public void onNext(List<CardOrderBean> data) {
                       if (isMore) {
                           mView.getCardOrderListMoreSucceed(data);
                       } else {
                           mView.getCardOrderListSucceed(data);
                       }
                   }
               });
    }
}
