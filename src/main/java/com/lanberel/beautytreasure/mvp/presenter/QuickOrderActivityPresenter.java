/*
 * Loads two separate pieces of data for an order screen: the list of types and the pending order
 * count. Each method starts its own request on the shared DataManager. It then applies the
 * result-handling and scheduler transformers, in that order, and forwards the value to a matching
 * view callback. The presenter imposes no order between the two calls and keeps no state between
 * them.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickOrderActivityControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickLeftBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class QuickOrderActivityPresenter extends RxPresenter<QuickOrderActivityControl.View>
        implements QuickOrderActivityControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public QuickOrderActivityPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getTypeList() {
        // The list goes to getTypeListSuc as the transformers deliver it. An empty list is
        // forwarded like any other, since nothing here checks its size.
        mDataManager.getTypeList()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<List<QuickLeftBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<QuickLeftBean>>(mView) {
                    @Override
                    public void onNext(List<QuickLeftBean> quickLeftBeen) {
                        mView.getTypeListSuc(quickLeftBeen);
                    }
                });
    }

    @Override
    public void getOrderCount() {
        // This is the same pipeline as getTypeList, typed for PendingNumBean and reported through
        // getOrderCountSuc.
        mDataManager.getOrderCount()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<PendingNumBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PendingNumBean>(mView) {
                    @Override
                    public void onNext(PendingNumBean pendingNumBean) {
                        mView.getOrderCountSuc(pendingNumBean);
                    }
                });
    }
}
