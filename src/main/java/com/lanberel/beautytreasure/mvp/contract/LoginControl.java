/*
 * Login contract covering SMS code sending, a plain mobile-plus-code login, and loginNew, which
 * also carries a second mobile and code and an int user value. Results reach the View as a
 * LoginBean, as an untyped Object for the SMS send, or as an int.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;

public interface LoginControl {
    interface View extends BaseView {
        void loginResult(LoginBean loginBean);
        void sendSmsSuc(Object o);
        void informationEmpty(int informationEmpty);    //信息未完善
    }

    interface Presenter extends BasePresenter<LoginControl.View> {
        void login(String mobile, String code, String adCode);
        void sendSms(String mobile, String codeType,int type);
        void loginNew(String mobile, String code, String newMobile, String newCode, String adCode,int user);
    }
}
