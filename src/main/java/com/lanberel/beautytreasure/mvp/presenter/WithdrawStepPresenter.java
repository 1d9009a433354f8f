/*
 * Loads withdrawal step data for a token and passes it to the attached view. loadWithdrawStep()
 * checks connectivity first, then pipes the DataManager request through the RxUtil result and
 * scheduler transformers. It subscribes with a CommonSubscriber bound to mView, whose onNext
 * forwards the WithdrawStepBean unchanged.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.WithdrawStepControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawStepBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

public class WithdrawStepPresenter extends RxPresenter<WithdrawStepControl.View> implements WithdrawStepControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public WithdrawStepPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void loadWithdrawStep(String token) {
        // Without a network, the view receives a fixed error message and the method returns before
        // any request is built.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("\u5f53\u524d\u7f51\u7edc\u65e0\u8fde\u63a5");
            return;
        }

        mDataManager.loadWithdrawStep(token)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<WithdrawStepBean>(mView) {
                    @Override
                    public void onNext(WithdrawStepBean t) {
                        mView.loadWithdrawStepSucceed(t);
                    }
                });
    }
}
