/*
 * Backs the card screens: it fetches the user's card list one page at a time, a share image path
 * for a card type, and a store card share poster. Each request comes from DataManager, goes
 * through RxUtil's MMTC result handling and scheduler helper, and is subscribed with a
 * CommonSubscriber bound to mView. Only the success path is written here.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CardManageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.CardShareBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的卡券列表
 */

public class CardManagePresenter extends RxPresenter<CardManageControl.View> implements CardManageControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public CardManagePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * 我的卡券列表
     */
    @Override
    public void getMyCard(int page, int pageSize, final boolean isMore) {
        // false goes to getMyCardSucceed and true to getMyCardMoreSucceed, so the view can tell a
        // follow-on page from the first one. page and pageSize are forwarded unchanged.
        mDataManager.getMyCard(page, pageSize).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<CardItemBean>>(mView) {
                    @Override
                    public void onNext(List<CardItemBean> data) {
                        if (isMore) {
                            mView.getMyCardMoreSucceed(data);
                        } else {
                            mView.getMyCardSucceed(data);
                        }
                    }
                });
    }

    /**
     * 获取美容金卡券分享图片
     */
    @Override
    public void getCardShareImage(String cardType) {
        mDataManager.getCardShareImage(cardType).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CardShareBean>(mView) {
                    @Override
                    public void onNext(CardShareBean data) {
                        // Only the path string from the response reaches the view, not the whole
                        // bean.
                        mView.getCardShareImageSucceed(data.getPath());
                    }
                });
    }
    /**
     *获取金卡分享海报
     */
    @Override
    public void getStoreCardShareImg(String storeId, String cardName) {
       // Here the scheduler helper is composed before the MMTC result handler, the reverse of the
       // other two requests, and the whole bean goes to the view.
       mDataManager.getStoreCardShareImg(storeId, cardName).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMMTCResult())
               .subscribeWith(new CommonSubscriber<StoreCardImgBean>(mView) {
                   @Override
                   public void onNext(StoreCardImgBean bean  ) {
                       mView.getStoreCardShareImgSuc(bean);
                   }
               })    ;
    }
}
