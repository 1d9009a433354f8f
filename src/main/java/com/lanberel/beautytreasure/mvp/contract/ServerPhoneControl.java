/*
 * Declares a contract whose Presenter sends a Map or a bare phone string, and whose View receives
 * an untyped Object for each of its three requests.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import java.util.Map;

/**
 * 类名：ServerPhoneControl
 */

public interface ServerPhoneControl {
    interface View extends BaseView{
        void getCheckCodeSucceed(Object object);
        void changeServicePhoneSucceed(Object object);
        void changeServicePhone2Succeed(Object object);
    }

    interface Presenter extends BasePresenter<View>{
        void getCheckCode(Map<String, Object> map);
        void changeServicePhone(Map<String, Object> map);
        /**
         * Unlike changeServicePhone, which takes a Map, this variant takes only the phone string.
         */
        void changeServicePhone2(String phone);
    }
}
