/*
 * Single-record contract: the Presenter requests a depot detail by id and the View receives it as
 * one DepotDetailBean through its only callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.DepotDetailBean;

public interface InventoryDetailsControl {
    interface View extends BaseView{
        void getDepotDetailSuc(DepotDetailBean bean);
    }

    interface Presenter extends BasePresenter<InventoryDetailsControl.View> {
        void getDepotDetail(String id);
    }
}
