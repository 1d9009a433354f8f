/*
 * Loads the account balance and pages of withdrawal records, with both requests guarded by a
 * SystemUtil connectivity check. When the check fails, the view gets an error message and no
 * request is made. Otherwise the DataManager observable goes through RxUtil.handleMMTCResult and
 * RxUtil.rxSchedulerHelper into a CommonSubscriber on mView. mDataManager is final and is set once
 * by the injected constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.AvailableBalanceControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalRecordBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class AvailableBalancePresenter extends RxPresenter<AvailableBalanceControl.View> implements AvailableBalanceControl.Presenter{
    private final DataManager mDataManager;


    @Inject
    public AvailableBalancePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
    @Override
    public void loadBalance() {
        // Returning here means the view sees only the error message, and no success callback
        // follows.
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadBalance()
        .compose(RxUtil.handleMMTCResult())
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<BalanceBean>(mView) {
            @Override
            public void onNext(BalanceBean balanceBeen) {
                mView.loadBalanceSucceed(balanceBeen);
            }
        });


    }

    @Override
    public void loadWithdrawalRecor(int page,boolean isLoadMore) {
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadWithdrawalRecor(page)
        .compose(RxUtil.handleMMTCResult())
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<List<WithdrawalRecordBean>>(mView) {
            @Override
            public void onNext(List<WithdrawalRecordBean> rbl) {
                if(isLoadMore)
                    mView.loadMoreWithdrawalRSucceed(rbl);
                else
                    mView.loadWithdrawalRSucceed(rbl);
            }
        });
    }
}
