/*
 * Paged inventory check contract: getInventoryList takes a start id and a load-more flag, and the
 * View has separate callbacks for the first page and for later pages, both carrying
 * InventoryCheckBean lists.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryCheckBean;

import java.util.List;

public interface InventoryCheckControl {
    interface View extends BaseView{
        void getInventoryListSuc(List<InventoryCheckBean> list);
        void getInventoryListMoreSuc(List<InventoryCheckBean> list);
    }
    interface Presenter extends BasePresenter<InventoryCheckControl.View> {
        void getInventoryList(int startid, boolean isLoadMore);
    }
}
