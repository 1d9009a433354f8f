/*
 * Records cash payments and recharges through other channels. Each is one request on the shared
 * DataManager whose untyped result is forwarded to the view. cashPay and otherRecharge both take a
 * parameter map and keep no state between calls.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickPaymentOtherControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class QuickPaymentOtherPresenter extends RxPresenter<QuickPaymentOtherControl.View>
        implements QuickPaymentOtherControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public QuickPaymentOtherPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void cashPay(Map<String, Object> map) {
        // Result handling is composed first and the scheduler second, with Object given explicitly
        // as the element type.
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

    @Override
    public void otherRecharge(Map<String, Object> map) {
        // This reverses that order: the scheduler transformer is applied first and result handling
        // second, and the element type is inferred. So this stream is not set up the same way as
        // cashPay, even though both report an Object.
        mDataManager.otherRecharge(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object orderBean) {
                        mView.otherRechargeSuc(orderBean);
                    }
                });
    }
}
