/*
 * Declares a View and Presenter pair in which the Presenter, bound to this View through
 * BasePresenter, accepts either a key-value Map or a prebuilt OkHttp RequestBody, and the View
 * receives untyped Object results.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 类名：QuickAddInfoControl
 */

public interface QuickAddInfoControl {
    interface View extends BaseView{
        void cashPaySuc(Object object);

        void addExpressOrderSuc(Object object);
    }

    interface Presenter extends BasePresenter<View>{
        void cashPay(Map<String, Object> map);

        /**
         * The caller builds the RequestBody itself, including its content and media type.
         */
        void addExpressOrder(RequestBody body);
    }
}
