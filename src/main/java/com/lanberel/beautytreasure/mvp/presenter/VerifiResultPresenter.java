/*
 * Sends a verification request for a live-auth id and reports success to the attached view.
 * verify() checks connectivity first. It then chains the DataManager call through the two RxUtil
 * transformers and subscribes with a CommonSubscriber bound to mView. That subscriber's onNext
 * ignores the payload and only signals verifiSucceed.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.VerifiResultControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

public class VerifiResultPresenter extends RxPresenter<VerifiResultControl.View> implements VerifiResultControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public VerifiResultPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void verify(String liveAuthId) {
        // With no network, the view gets a fixed error message and no request is made.
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("\u5f53\u524d\u7f51\u7edc\u65e0\u8fde\u63a5");
            return;
        }
        // The result transformer is composed before the scheduler helper, so it is applied to the
        // raw response first.
        mDataManager.verifi(liveAuthId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.verifiSucceed();
                    }
                });
    }
}
