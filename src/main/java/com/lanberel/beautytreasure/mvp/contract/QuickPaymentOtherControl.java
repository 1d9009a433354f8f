/*
 * Pairs a View and a Presenter in which both requests take a String-to-Object Map, and both View
 * callbacks receive an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import java.util.Map;

/**
 * 类名：QuickPaymentOtherControl
 */

public interface QuickPaymentOtherControl {
    interface View extends BaseView {
        void cashPaySuc(Object object);
        void otherRechargeSuc(Object object);
    }

    interface Presenter extends BasePresenter<View> {
        void cashPay(Map<String, Object> map);
        void otherRecharge(Map<String, Object> map);
    }
}
