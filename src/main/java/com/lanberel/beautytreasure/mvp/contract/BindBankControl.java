/*
 * Pairs a bank-saving request, with its fields in an open map, with a view method taking the whole
 * response wrapper.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import java.util.Map;

public interface BindBankControl {
    interface Presenter extends BasePresenter<BindBankControl.View> {
        void saveBank(Map<String, Object> params);

    }

    //view接口
    interface View extends BaseView {
        /**
         * Takes the BaseRseponse wrapper rather than only its payload, so the view can read the
         * wrapper's other fields.
         */
        void saveSucceed(BaseRseponse<Object> response);

    }
}
