/*
 * Pairs a one-method View with a Presenter that sends a prebuilt OkHttp RequestBody, and returns
 * an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import okhttp3.RequestBody;

/**
 * 类名：StoreIntroducedControl
 */

public interface StoreIntroducedControl {
    interface View extends BaseView{
        void setIntroSucceed(Object object);
    }

    interface Presenter extends BasePresenter<View>{
        void setIntro(RequestBody requestBody);
    }
}
