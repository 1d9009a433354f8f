/*
 * Saves the store introduction. setIntro sends the given RequestBody through DataManager, composes
 * handleMMTCResult and rxSchedulerHelper, and subscribes with a CommonSubscriber built with the
 * view. On success, the subscriber passes the result to setIntroSucceed.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.StoreIntroducedControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreIntroducedPresenter extends RxPresenter<StoreIntroducedControl.View>
        implements StoreIntroducedControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public StoreIntroducedPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void setIntro(RequestBody mBody) {
        // The body is sent exactly as the caller built it; this presenter adds no fields and does
        // no checks.
        mDataManager.setIntro(mBody)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setIntroSucceed(o);
                    }
                });
    }
}
