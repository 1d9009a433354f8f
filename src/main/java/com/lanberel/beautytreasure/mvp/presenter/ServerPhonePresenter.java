/*
 * Connects a phone-settings view to three DataManager requests: fetching a check code from a
 * parameter map, changing the service phone from a map, and changing it from a single mobile
 * string. Each method builds its request, composes RxUtil's handleMMTCResult and then
 * rxSchedulerHelper onto it, and subscribes a CommonSubscriber built with the view. That
 * subscriber's onNext passes the result to the matching success callback. The DataManager is
 * supplied once through the constructor and shared by all three calls.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ServerPhoneControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class ServerPhonePresenter extends RxPresenter<ServerPhoneControl.View>
        implements ServerPhoneControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ServerPhonePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCheckCode(Map<String, Object> map) {
        // The map goes to DataManager unchanged; this method does not check which keys it holds.
        mDataManager.getSPCheckCode(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.getCheckCodeSucceed(o);
                    }
                });
    }

    @Override
    public void changeServicePhone(Map<String, Object> map) {
        mDataManager.changeServicePhone(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.changeServicePhoneSucceed(o);
                    }
                });
    }

    @Override
    public void changeServicePhone2(String mobile) {
        // This uses the same pipeline as changeServicePhone, but the request is built from one
        // mobile string. Success goes to its own view callback, changeServicePhone2Succeed.
        mDataManager.changeServicePhone2(mobile)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.changeServicePhone2Succeed(o);
                    }
                });
    }


}
