/*
 * Stock list contract with two list sources, stocks and goods stocks, each queried with a
 * parameter map and a boolean flag, plus a confirm action by code. The View has a first-result and
 * a "More" callback for each list, so an implementer has to send each page to the matching one.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;

import java.util.List;
import java.util.Map;

public interface IntoOrOutStorageControl {
    interface View extends BaseView{
        void getStocksSuc(List<StocksBean> list);
        void getStocksMoreSuc(List<StocksBean> list);
        void getGoodsStocksSuc(List<StocksBean> list);
        void getGoodsStocksMoreSuc(List<StocksBean> list);
        void confirmStockSuc(Object o);

    }
    interface Presenter extends BasePresenter<IntoOrOutStorageControl.View> {
        void getStocks(Map<String, Object> map,boolean flag);
        void getGoodsStocks(Map<String, Object> map,boolean flag);
        void confirmStock(String code);
    }
}
