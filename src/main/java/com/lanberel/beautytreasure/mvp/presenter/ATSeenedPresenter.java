/*
 * Presenter that loads, page by page, the list of viewers of one activity and sends each page to
 * either the first-load view callback or the load-more view callback. The request goes through
 * RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper before a CommonSubscriber bound to mView
 * receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ATSeenedControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ATSeenedbean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 谁看过我
 */

public class ATSeenedPresenter extends RxPresenter<ATSeenedControl.View>
        implements ATSeenedControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ATSeenedPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    /**
     * id and page go to DataManager.getLooker unchanged; isMore is final so that the subscriber
     * can read it later.
     */
    @Override
    public void getLooker(String id, int page, final boolean isMore) {
        mDataManager.getLooker(id, page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ATSeenedbean>>(mView) {
                    @Override
                    public void onNext(List<ATSeenedbean> list) {
                        // For example, a call with isMore false sends the list to getLookerSuc,
                        // and a call with isMore true sends it to getLookerMoreSuc.
                        if (isMore) mView.getLookerMoreSuc(list);
                        else mView.getLookerSuc(list);
                    }
                });
    }
}
