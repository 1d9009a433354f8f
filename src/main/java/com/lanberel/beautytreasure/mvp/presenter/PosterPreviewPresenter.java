/*
 * Presenter that fetches one PosterBrowseBean for a poster id through DataManager. The observable
 * is passed through RxUtil's result handler and scheduler transformer, and is subscribed with a
 * CommonSubscriber on the view. onNext passes the single object to getPosterInfoSucceed.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PosterPreviewControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class PosterPreviewPresenter extends RxPresenter<PosterPreviewControl.View> implements PosterPreviewControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PosterPreviewPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * posterId is forwarded without checks. The presenter caches nothing, so every call starts a
     * new request.
     */
    @Override
    public void getPosterInfo(String posterId) {
        mDataManager.getPosterInfo(posterId)
                .compose(RxUtil.<PosterBrowseBean>handleMMTCResult())
                .compose(RxUtil.<PosterBrowseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PosterBrowseBean>(mView) {
                    @Override
                    public void onNext(PosterBrowseBean posterBrowseBean) {
                        mView.getPosterInfoSucceed(posterBrowseBean);
                    }
                });
    }
}
