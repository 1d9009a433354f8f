package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CardManagePhotoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardPhotoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the cover photo choices for card management.
 */
public class CardManagePhotoPresenter extends RxPresenter<CardManagePhotoControl.View> implements CardManagePhotoControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public CardManagePhotoPresenter( DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getCover() {
        mDataManager.getCover()
                .a(RxUtil.<List<CardPhotoBean>>handleMMTCResult())
                .a(RxUtil.<List<CardPhotoBean>>rxSchedulerHelper())
                .f(new CommonSubscriber<List<CardPhotoBean>>(mView) {
                    @Override
                    public void onNext(List<CardPhotoBean> data) {
                        mView.getCoverSucceed(data);
                    }
                });
    }
}
