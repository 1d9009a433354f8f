/*
 * Inventory list contract: the Presenter reads ProductListBean items for a code and submits
 * additions as a caller-built OkHttp RequestBody, with the View receiving the list, or an untyped
 * Object after an addition.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;

import java.util.List;

import okhttp3.RequestBody;

public interface InventoryListControl {
    interface View extends BaseView{
        void getInventorySuc(List<ProductListBean> list);
        void addInventorySuc(Object o);
    }
    interface Presenter extends BasePresenter<InventoryListControl.View> {
        void getInventory(String code);
        void addInventory(RequestBody requestBody);
    }
}
