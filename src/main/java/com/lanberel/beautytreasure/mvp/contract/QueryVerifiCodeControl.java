/*
 * Pairs a screen's View with its Presenter; the Presenter, bound to this View through
 * BasePresenter, takes string identifiers, and the View declares callbacks that receive
 * ConsumerCodeBean results or an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;

/**
 * 类名：QueryVerifiCodeControl
 */

public interface QueryVerifiCodeControl {
    interface View extends BaseView {
        void verifySucceed(ConsumerCodeBean bean);
        void verifyed(ConsumerCodeBean verifiResultBean);

        /**
         * Unlike the two callbacks above, this one gets a plain Object, so the implementation must
         * cast or ignore the payload.
         */
        void checkGmSuc(Object object);
    }

    interface Presenter extends BasePresenter<View> {
        void queryVerifyCode(String orderId);
        void verifyed(String couponCodeId);

        void checkGm(String id);
    }
}
