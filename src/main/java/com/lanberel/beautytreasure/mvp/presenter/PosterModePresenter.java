/*
 * Presenter for a paged list of PosterModeBean entries. One method fetches a page by number
 * through DataManager, passes it through RxUtil's result and scheduler transformers, and
 * subscribes a CommonSubscriber on the view. onNext routes the page to the view's first-page or
 * load-more callback depending on a flag that the caller supplies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PosterModeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PosterModePresenter extends RxPresenter<PosterModeControl.View> implements PosterModeControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PosterModePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * page is forwarded unchanged, and the presenter keeps no page counter, so the caller must
     * track the next page; isLoadMore is final because the anonymous subscriber captures it.
     */
    @Override
    public void getPosterModeList(int page, final boolean isLoadMore) {
        mDataManager.getPosterModeList(page)
                .compose(RxUtil.<List<PosterModeBean>>handleMMTCResult())
                .compose(RxUtil.<List<PosterModeBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PosterModeBean>>(mView) {
                    @Override
                    public void onNext(List<PosterModeBean> data) {
                        // true goes to getPosterModeListMoreSucceed and false to
                        // getPosterModeListSucceed, so the caller must keep the flag in step with
                        // the page number.
                        if (isLoadMore)
                            mView.getPosterModeListMoreSucceed(data);
                        else
                            mView.getPosterModeListSucceed(data);
                    }
                });
    }
}
