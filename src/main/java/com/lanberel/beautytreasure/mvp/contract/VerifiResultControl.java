/*
 * Pairs a View with a Presenter that takes a coupon code id string.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

/**
 * 类名：VerifiResultControl
 */

public interface VerifiResultControl {
    interface View extends BaseView {
        /**
         * This callback carries no payload, so the call itself is the only signal the View gets.
         */
        void verifiSucceed();
    }

    interface Presenter extends BasePresenter<View> {
        void verify(String couponCodeId);
    }
}
