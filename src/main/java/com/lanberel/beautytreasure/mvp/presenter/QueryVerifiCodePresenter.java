/*
 * Presenter for looking up and consuming codes through DataManager. queryVerifyCode and verifyed
 * first check connectivity. When offline they show a fixed error message on the view and return
 * without starting a request. When online they fetch a ConsumerCodeBean and hand it to
 * verifySucceed or to verifyed on the view. checkGm skips the connectivity check and forwards an
 * untyped result to checkGmSuc. All three requests pass through RxUtil's result handler and
 * scheduler transformer and are subscribed with a CommonSubscriber built on the view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QueryVerifiCodeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

public class QueryVerifiCodePresenter extends RxPresenter<QueryVerifiCodeControl.View> implements QueryVerifiCodeControl.Presenter {
    /**
     * Final, so it is fixed by the constructor for the presenter's whole life.
     */
    private final DataManager mDataManager;

    @Inject
    public QueryVerifiCodePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void queryVerifyCode(String verifyCode) {
        // Precondition: with no connection, the view gets an error message and no request is made,
        // so no subscriber callback will follow.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }

        // The code string is passed to consumerCode unchanged, and a success delivers one
        // ConsumerCodeBean to verifySucceed.
        mDataManager.consumerCode(verifyCode)
                .compose(RxUtil.<ConsumerCodeBean>handleMMTCResult())
                .compose(RxUtil.<ConsumerCodeBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ConsumerCodeBean>(mView) {
                    @Override
                    public void onNext(ConsumerCodeBean data) {
                        mView.verifySucceed(data);
                    }
                });
    }

    @Override
    public void verifyed(String verifyCode) {
        // This is the same offline guard as queryVerifyCode, with the same early return.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }

        // It calls DataManager's veifyed with the same code string, and the resulting bean goes to
        // the view's verifyed callback.
        mDataManager.veifyed(verifyCode)
                .compose(RxUtil.<ConsumerCodeBean>handleMMTCResult())
                .compose(RxUtil.<ConsumerCodeBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ConsumerCodeBean>(mView) {
                    @Override
                    public void onNext(ConsumerCodeBean data) {
                        mView.verifyed(data);
                    }
                });
    }

    /**
     * Unlike the two methods above, this one makes no connectivity check, so when offline the
     * outcome depends on the request itself.
     */
    @Override
    public void checkGm(String code) {
        mDataManager.checkGm(code)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.checkGmSuc(data);
                    }
                });
    }
}
