/*
 * Handles payment and recharge requests for a payment-code screen. Each of the four methods starts
 * one request on the shared DataManager and forwards the result to its own view callback.
 * getPayOrder, getVerifyPay and payVipResult take a payment code string, while rechargeCard takes
 * a parameter map. payVipResult applies its two transformers in the reverse order of the other
 * three. No state is kept between calls, and the presenter imposes no order between them.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickPaymentCodeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PayResultBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayTypeBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class QuickPaymentCodePresenter extends RxPresenter<QuickPaymentCodeControl.View>
        implements QuickPaymentCodeControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public QuickPaymentCodePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getPayOrder(String payCode) {
        // The PayResultBean is reported through the view's getPayOrder method; despite its
        // parameter name, the value is a payment result.
        mDataManager.getPayOrder(payCode)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<PayResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayResultBean>(mView) {
                    @Override
                    public void onNext(PayResultBean quickLeftBeen) {
                        mView.getPayOrder(quickLeftBeen);
                    }
                });
    }

    @Override
    public void getVerifyPay(String payCode) {
        // The code is passed straight to DataManager. The resulting PayTypeBean reaches
        // getVerifyPaySuc only through onNext; other events are left to CommonSubscriber.
        mDataManager.getVerifyPay(payCode)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<PayTypeBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayTypeBean>(mView) {
                    @Override
                    public void onNext(PayTypeBean payTypeBean) {
                        mView.getVerifyPaySuc(payTypeBean);
                    }
                });
    }

    @Override
    public void rechargeCard(Map<String, Object> map) {
        // This uses the same PayResultBean type as getPayOrder but reports through
        // rechargeCardSuc, so the view tells the two outcomes apart by which callback fires.
        mDataManager.rechargeCard(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<PayResultBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<PayResultBean>(mView) {
                    @Override
                    public void onNext(PayResultBean rechargeCardBean) {
                        mView.rechargeCardSuc(rechargeCardBean);
                    }
                });
    }

    @Override
    public void payVipResult(String payCode) {
        // Here the scheduler transformer is composed before result handling, the reverse of the
        // other methods, and both type arguments are left to inference. A change to either
        // transformer can therefore affect this method differently from the other three.
        mDataManager.payVipResult(payCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribeWith(new CommonSubscriber<PayTypeBean>(mView) {
                    @Override
                    public void onNext(PayTypeBean orderBean) {
                        mView.payVipResultSuc(orderBean);
                    }
                });
    }
}
