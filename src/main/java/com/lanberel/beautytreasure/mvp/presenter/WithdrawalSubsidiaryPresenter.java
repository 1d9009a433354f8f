/*
 * Loads withdrawal data for one application id. Both methods check connectivity, request data from
 * DataManager, pass it through handleMMTCResult and rxSchedulerHelper, and hand the result to the
 * view through a CommonSubscriber built with mView. loadWithdrawDetail yields a single
 * WithdrawalInfoMoneyBean, while loadWithdrawInfo yields a list of WithdrawalInfoBean. The two
 * calls share no state, so they can run in either order.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.WithdrawalSubsidiaryControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoMoneyBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class WithdrawalSubsidiaryPresenter extends RxPresenter<WithdrawalSubsidiaryControl.View> implements WithdrawalSubsidiaryControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public WithdrawalSubsidiaryPresenter(DataManager dataManager) {
        super();
        this.mDataManager = dataManager;
    }

    @Override
    public void loadWithdrawDetail(String applicationId) {
        // When offline, only the message is shown and nothing is requested, so the view receives
        // no loadWithdrawDetail call.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // applicationId is passed through untouched; null or empty values are not checked here.
        mDataManager.loadWithdrawDetail(applicationId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<WithdrawalInfoMoneyBean>(mView) {
                    @Override
                    public void onNext(WithdrawalInfoMoneyBean data) {
                        mView.loadWithdrawDetail(data);
                    }
                });
    }

    @Override
    public void loadWithdrawInfo(String applicationId) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // The list goes to the view exactly as emitted, with no filtering or null check here.
        mDataManager.loadWithdrawInfo(applicationId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<WithdrawalInfoBean>>(mView) {
                    @Override
                    public void onNext(List<WithdrawalInfoBean> data) {
                        mView.loadWithdrawInfo(data);
                    }
                });
    }
}
