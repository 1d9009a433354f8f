/*
 * Pairs sending a code to a phone and rebinding with that code to two view methods, each taking
 * the whole BaseRseponse wrapper.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

public interface ChangeBindedPhoneControl {
    interface Presenter extends BasePresenter<ChangeBindedPhoneControl.View> {
        void getCheckCode(String phone);

        void changeBindedPhone(String phone, String code);

    }

    //view接口
    interface View extends BaseView {
        void bindPhoneSucceed(BaseRseponse<Object> response);

        void getCodeSucceed(BaseRseponse<Object> response);
    }
}
