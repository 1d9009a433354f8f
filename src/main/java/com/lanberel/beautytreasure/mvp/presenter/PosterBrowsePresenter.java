/*
 * Fetches the list of posters to browse and passes it to the view. The request takes no arguments;
 * its result goes through the result transformer and the scheduler helper, and onNext forwards the
 * List<PosterBrowseBean> as received, while failures are handled by CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PosterBrowseControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PosterBrowsePresenter extends RxPresenter<PosterBrowseControl.View> implements PosterBrowseControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PosterBrowsePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getPosterBrowseList() {
        mDataManager.getPosterBrowseList()
                .compose(RxUtil.<List<PosterBrowseBean>>handleMMTCResult())
                .compose(RxUtil.<List<PosterBrowseBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PosterBrowseBean>>(mView) {
                    @Override
                    public void onNext(List<PosterBrowseBean> posterBrowseBeans) {
                        // The list reaches the view untouched; any filtering or ordering has to
                        // happen in DataManager or in the view.
                        mView.getPosterBrowseListSucceed(posterBrowseBeans);
                    }
                });
    }
}
