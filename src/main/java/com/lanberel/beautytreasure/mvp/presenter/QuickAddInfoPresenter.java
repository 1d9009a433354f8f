/*
 * Presenter that sends two write requests through DataManager: one with a prebuilt okhttp
 * RequestBody, and one with a parameter map. Both pass through RxUtil's result handler and
 * scheduler transformer and are subscribed with a CommonSubscriber on the view. Each onNext
 * forwards the untyped result to a single success callback, and the presenter holds no state
 * besides its DataManager.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickAddInfoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QuickAddInfoPresenter extends RxPresenter<QuickAddInfoControl.View> implements QuickAddInfoControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public QuickAddInfoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The argument is already an okhttp RequestBody, so the caller must build and encode the body.
     * It is forwarded untouched, and the result goes to addExpressOrderSuc.
     */
    @Override
    public void addExpressOrder(RequestBody map) {
        mDataManager.addExpressOrder(map)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.addExpressOrderSuc(data);
                    }
                });
    }

    /**
     * The map is forwarded unchanged, so every parameter comes from the caller; the untyped
     * response goes to cashPaySuc.
     */
    @Override
    public void cashPay(Map<String, Object> map) {
        mDataManager.cashPay(map)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.cashPaySuc(data);
                    }
                });
    }
}
