/*
 * Pairs two password requests with view methods, one taking the whole wrapper and one taking an
 * untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import java.util.Map;

public interface ChangePwdControl {
    interface Presenter extends BasePresenter<ChangePwdControl.View> {
        /**
         * Takes only a phone, while editPwd takes a map, so the two requests carry different
         * inputs.
         */
        void changePwd(String phone);

        void editPwd(Map<String, String> params);

    }

    //view接口
    interface View extends BaseView {
        void changePwdSucceed(BaseRseponse<Object> response);
        void editPwdSucceed(Object response);

    }
}
