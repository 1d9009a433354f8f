/*
 * Notice detail contract: getMessageInfo looks up one message by code, and the View receives it as
 * a MessageInfoBean through its single callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.MessageInfoBean;

public interface PaymentNoticeContrlo {
    interface View extends BaseView{
        void getMessageInfoSucceed(MessageInfoBean messageInfo);
    }

    interface Presenter extends BasePresenter<PaymentNoticeContrlo.View> {
        void getMessageInfo(String code);
    }
}
