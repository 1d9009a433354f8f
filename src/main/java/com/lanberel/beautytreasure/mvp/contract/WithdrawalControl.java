/*
 * Declares the code-verification contract used for withdrawal and phone binding; the Presenter
 * sends ids, phones, codes or a Map, and the View receives either the full BaseRseponse wrapper or
 * a bare Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import java.util.Map;

/**
 * 类名：WithdrawalControl
 */

public interface WithdrawalControl {
    interface View extends BaseView{
        /**
         * These five callbacks receive the whole BaseRseponse wrapper, whereas the two _f
         * callbacks below receive a bare Object.
         */
        void getCodeSucceed(BaseRseponse<Object> rseponse);
        void getCodeNoSucceed(BaseRseponse<Object> rseponse);

        void changeBindedPhoneSucceed(BaseRseponse<Object> rseponse);

        void verifySucceed(BaseRseponse<Object> rseponse);
        void checkCodeSucceed(BaseRseponse<Object> rseponse);

        void getCheckCode_f(Object object);

        void checkCode_f(Object object);

    }

    interface  Presenter extends BasePresenter<View>{
        void getCode(String orderId);
        void getCodeNo(String cardNo);
        void getCheckCode_f(String orderId);
        /**
         * Takes a Map from String to String, unlike the Map from String to Object used by the
         * other contracts in this package.
         */
        void checkCode_f(Map<String, String> map);

        /**
         * Takes both the old and the new phone number as separate strings.
         */
        void changeBindedPhone(String oldPhone, String newPhone);
        void startVerify(String phone, String code);
        void checkCode(String code);
    }
}
