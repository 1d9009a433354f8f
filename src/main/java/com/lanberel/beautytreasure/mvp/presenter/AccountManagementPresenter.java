/*
 * Sends two account requests through DataManager and reports each raw result object to the
 * AccountManagementControl view. Results are typed as Object, so the view receives whatever the
 * pipeline emits without any conversion here. Both subscribers are CommonSubscriber instances on
 * mView that override only onNext.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.AccountManagementControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class AccountManagementPresenter extends RxPresenter<AccountManagementControl.View> implements AccountManagementControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public AccountManagementPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
    @Override
    public void unLoad() {
        // rxSchedulerHelper is composed before handleMMTCResult here, the reverse of the order in
        // setDeviceUpdate and the other presenters.
        mDataManager.unLoad()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribe(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object up) {
                        mView.unLoadSucceed(up);
                    }
                });


    }

    @Override
    public void setDeviceUpdate() {
        // The arguments -1 and "member_son_login" are fixed in this call, so callers of
        // setDeviceUpdate cannot change them.
        mDataManager.setDeviceUpdate(-1,"member_son_login").compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setDeviceUpdate(o);
                    }
                });
    }

}
