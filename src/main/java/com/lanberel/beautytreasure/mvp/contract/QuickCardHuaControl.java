/*
 * Pairs a one-method View with a one-method Presenter bound to it; the Presenter takes a prebuilt
 * OkHttp RequestBody and the View callback receives an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import okhttp3.RequestBody;

/**
 * 类名：QuickCardHuaControl
 */

public interface QuickCardHuaControl {
    interface View extends BaseView{
        void checkCardSuc(Object object);
    }

    interface Presenter extends BasePresenter<View>{
        void checkCard(RequestBody body);
    }
}
