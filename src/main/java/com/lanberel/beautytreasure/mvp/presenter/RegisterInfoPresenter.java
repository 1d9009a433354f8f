/*
 * Presenter that fetches one RegisterInfoBean through DataManager and passes it to the view. The
 * observable is composed with RxUtil.handleMMTCResult, then with RxUtil.rxSchedulerHelper, and is
 * subscribed with a CommonSubscriber on mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.RegisterInfoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.RegisterInfoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class RegisterInfoPresenter extends RxPresenter<RegisterInfoControl.View> implements RegisterInfoControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public RegisterInfoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getRegisterInfo() {
        mDataManager.getRegisterInfo()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<RegisterInfoBean>(mView) {
                    @Override
                    public void onNext(RegisterInfoBean bean) {
                        mView.getRegisterInfoSucceed(bean);
                    }
                });
    }

}
