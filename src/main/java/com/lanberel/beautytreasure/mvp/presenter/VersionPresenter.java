/*
 * Runs two server calls for the version screen through the DataManager: an app-update check that
 * takes a token, and a login-state check. Both compose the same RxUtil transformers in the same
 * order and subscribe with a CommonSubscriber bound to the view. On success, checkLogin also
 * writes two status values from the response back into the DataManager.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import android.annotation.SuppressLint;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.VersionControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.model.bean.VersionBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class VersionPresenter extends RxPresenter<VersionControl.View> implements VersionControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public VersionPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void checkUpdate(String token) {
        mDataManager.checkUpdate(token)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<VersionBean>(mView) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        // When mView is null at the moment onNext runs, the update result is
                        // dropped instead of delivered.
                        if (mView != null) {
                            mView.checkUpdateSucceed(versionBean);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkLogin() {
        mDataManager.checkLogin()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean token) {
                        // The view is notified before the statuses are stored. The statuses are
                        // written only when the response has a data part; with null data, the
                        // DataManager keeps whatever values it already held.
                        mView.checkLoginSuc(token);
                        LoginBean.DataBean dataBean = token.getData();
                        if (dataBean != null) {
                            // The auth status is converted with Integer.valueOf before it is
                            // stored, while the unionpay status is passed through as returned.
                            mDataManager.putAuth_status(Integer.valueOf(dataBean.getAuth_status()));
                            mDataManager.putUnionpay_status(dataBean.getUnionpay_status());
                        }
                    }
                });
    }
}
