/*
 * Pairs a card-saving request and a card-info lookup by id with view methods taking an Object and
 * an AddCardBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.AddCardBean;

import okhttp3.RequestBody;

public interface AddCardContrlo {
    interface Presenter extends BasePresenter<AddCardContrlo.View> {
        /**
         * The caller builds the okhttp RequestBody, so the caller also sets its content and media
         * type.
         */
        void addCardApp(RequestBody body);
        void getShopCardInfo(String id);

    }

    //view接口
    interface View extends BaseView {

        void addCardAppSucceed(Object response);
        void getShopCardInfoSucceed(AddCardBean response);

    }
}
