/*
 * Works with a list of pending express orders: loading them, deleting one by id key, refreshing
 * the pending count and taking a cash payment. Each method starts a separate request on the shared
 * DataManager, applies result handling and then scheduling, and reports to a view callback only
 * when a value arrives. The presenter holds no list or count itself, so a delete does not reload
 * either one here. Fresh data comes only from getExpressOrder and getOrderCount.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickPendingOrderControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuickPendingOrderPresenter extends RxPresenter<QuickPendingOrderControl.View>
        implements QuickPendingOrderControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public QuickPendingOrderPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getExpressOrder() {
        mDataManager.getExpressOrder()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<List<PendingOrderBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PendingOrderBean>>(mView) {
                    @Override
                    public void onNext(List<PendingOrderBean> quickItemBeen) {
                        // The list of PendingOrderBean entries is forwarded without filtering, so
                        // an empty list reaches getExpressOrderSuc like any other.
                        mView.getExpressOrderSuc(quickItemBeen);
                    }
                });
    }

    @Override
    public void delExpressOrder(String idKey) {
        // The id key is passed on unchecked. An empty or null key goes to DataManager exactly as
        // given.
        mDataManager.delExpressOrder(idKey)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object orderType) {
                        // The response value is ignored and the view always receives 0. The
                        // callback therefore signals only that onNext fired, not which order was
                        // removed or how many.
                        mView.delExpressOrderSuc(0);
                    }
                });
    }

    @Override
    public void getOrderCount() {
        mDataManager.getOrderCount()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<PendingNumBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PendingNumBean>(mView) {
                    @Override
                    public void onNext(PendingNumBean pendingNumBean) {
                        // This is the same request as QuickOrderActivityPresenter.getOrderCount,
                        // but this view's callback is named getOrderCountSucc.
                        mView.getOrderCountSucc(pendingNumBean);
                    }
                });
    }

    @Override
    public void cashPay(Map<String, Object> map) {
        // The pipeline is identical to QuickPaymentOtherPresenter.cashPay. The map is passed
        // through untouched and the untyped result goes to cashPaySuc.
        mDataManager.cashPay(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object orderBean) {
                        mView.cashPaySuc(orderBean);
                    }
                });
    }
}
