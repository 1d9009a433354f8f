/*
 * Pairs three phone requests with three view methods, each taking the whole BaseRseponse wrapper.
 * One request sends a code, one checks the code while binding, and one reads the bound phone.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

public interface BindPhoneControl {
    interface Presenter extends BasePresenter<BindPhoneControl.View> {
        /**
         * Takes the phone and the code together, so the code from getCode must be at hand before
         * this is called.
         */
        void checkCodeAndBinedphone(String phone, String code);

        void getCode(String phone);

        void getBindPhone();
    }

    //view接口
    interface View extends BaseView {
        void verifySucceed(BaseRseponse<Object> response);

        void getCodeSucceed(BaseRseponse<Object> response);

        void getPhoneSucceed(BaseRseponse<Object> response);
    }
}
