/*
 * Stock bill detail contract: the Presenter fetches a detail either by code alone or by type plus
 * code, and each path has its own View callback, both receiving a single StocksBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;

public interface IntoOrOutBillControl {
    interface View extends BaseView{
        void getStockDetailSuc(StocksBean bean);
        void getGoodsStockDetailSuc(StocksBean bean);
    }
    interface Presenter extends BasePresenter<IntoOrOutBillControl.View> {
        void getStockDetail(String code);
        void getGoodsStockDetail(String type,String code);
    }
}
