/*
 * Fetches the cover photo list and passes it to the view. getCover takes no arguments and keeps no
 * state. It requests DataManager.getCover, unwraps a List of CardPhotoBean through
 * RxUtil.handleMMTCResult and rxSchedulerHelper, and delivers it to getCoverSucceed via a
 * CommonSubscriber bound to mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CardManagePhotoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardPhotoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CardManagePhotoPresenter extends RxPresenter<CardManagePhotoControl.View> implements CardManagePhotoControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public CardManagePhotoPresenter( DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getCover() {
        // The list reaches the view unchanged. Its size is not checked here, so an empty list is
        // passed on as is.
        mDataManager.getCover()
                .compose(RxUtil.<List<CardPhotoBean>>handleMMTCResult())
                .compose(RxUtil.<List<CardPhotoBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<CardPhotoBean>>(mView) {
                    @Override
                    public void onNext(List<CardPhotoBean> data) {
                        mView.getCoverSucceed(data);
                    }
                });
    }
}
