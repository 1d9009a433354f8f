/*
 * Loads two payment-code values for the current user and passes each one to the view. Both methods
 * read the id from DataManager.getID() when called, request data for that id, send the observable
 * through the result transformer and the scheduler helper, and forward the emitted value in
 * onNext; failures are handled by CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PaymentCodeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.QrcodeBuyBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class PaymentCodePresenter extends RxPresenter<PaymentCodeControl.View> implements PaymentCodeControl.Presenter {

    private  DataManager mDataManager;

    @Inject
    public PaymentCodePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void showQrcodeBuy() {
        // The id is read at call time, so a change to the stored id only affects requests made
        // after it.
        mDataManager.showQrcodeBuy(mDataManager.getID())
                .compose(RxUtil.<QrcodeBuyBean>handleMMTCResult())
                .compose(RxUtil.<QrcodeBuyBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<QrcodeBuyBean>(mView) {
                    @Override
                    public void onNext(QrcodeBuyBean qrcodeBuyBean) {
                        mView.showQrcodeBuy(qrcodeBuyBean);
                    }
                });
    }

    @Override
    public void getQrcodeImg() {
        // Follows the same flow as showQrcodeBuy, except that the String result is handed to the
        // view unchanged.
        mDataManager.getQrcodeImg(mDataManager.getID())
                .compose(RxUtil.<String>handleMMTCResult())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.getQrcodeImgSucceed(s);
                    }
                });
    }
}
