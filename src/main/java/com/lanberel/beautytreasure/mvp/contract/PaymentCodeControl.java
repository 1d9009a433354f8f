/*
 * Payment code contract with two independent no-argument requests: one yields a QR code image as a
 * String, the other a QrcodeBuyBean, each through its own View callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.QrcodeBuyBean;

public interface PaymentCodeControl {
    interface View extends BaseView{
        void getQrcodeImgSucceed(String imgUrl);
        void showQrcodeBuy(QrcodeBuyBean qrcodeBuyBean);
    }
    interface Presenter extends BasePresenter<PaymentCodeControl.View> {
        void getQrcodeImg();
        void showQrcodeBuy();
    }
}
