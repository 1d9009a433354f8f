/*
 * Pairs a stock-info lookup and a confirmation, both by string id, with view methods taking a
 * StockInfoBean and an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.StockInfoBean;

public interface DetailsPendingStorageControl {

    interface Presenter extends BasePresenter<DetailsPendingStorageControl.View> {

        void getStockInfo(String id);

        void confirmStock(String id);
    }

    interface View extends BaseView {

        void getStockInfoSuc(StockInfoBean stockInfoBean);

        void confirmStockSuc(Object response);
    }
}
