/*
 * Pairs a stock detail lookup by id with two body-based requests, one for putting stock in and one
 * for taking it out, each answered by its own view method.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;

import okhttp3.RequestBody;

public interface CreateVouchersControl {

    interface Presenter extends BasePresenter<CreateVouchersControl.View> {

        void getStockDetail(String id);

        /**
         * Both stock requests take a prebuilt RequestBody, so the caller sets its content and
         * media type.
         */
        void addPutStock(RequestBody body);

        void addOutStock(RequestBody body);
    }

    interface View extends BaseView {

        void getStockDetailSuc(StocksBean stocksBean);

        void addPutStockSuc(Object response);

        void addOutStockSuc(Object response);
    }
}
