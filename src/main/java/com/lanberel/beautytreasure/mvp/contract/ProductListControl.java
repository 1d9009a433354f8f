/*
 * Product and stock listing contract with four paged sources (goods, depot, product goods and
 * source), each taking a parameter map and a boolean and each having separate first and "More"
 * View callbacks that carry ProductListBean lists. It also deletes goods by id and fetches storage
 * info as an InventoryInfoBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;

import java.util.List;
import java.util.Map;

public interface ProductListControl {
    interface View extends BaseView{
        void getGoodsListSuc(List<ProductListBean> list);
        void getGoodsListMoreSuc(List<ProductListBean> list);
        void getDepotListSuc(List<ProductListBean> list);
        void getDepotListMoreSuc(List<ProductListBean> list);
        void getProductGoodsListSuc(List<ProductListBean> list);
        void getProductGoodsListMoreSuc(List<ProductListBean> list);
        void getSourceSuc(List<ProductListBean> list);
        void getSourceMoreSuc(List<ProductListBean> list);
        void delGoodsSuc(Object o);
        void getStorageInfoSuc(InventoryInfoBean inventoryInfoBean);
    }
    interface Presenter extends BasePresenter<ProductListControl.View> {
        void getGoodsList(Map<String, Object> map,boolean isLoadMore);
        void getDepotList(Map<String, Object> map,boolean isLoadMore);
        void getProductGoodsList(Map<String, Object> map,boolean isLoadMore);
        /**
         * Unlike the three list methods above, getSource names its boolean isNotLoad, so callers
         * should not assume it has the isLoadMore sense.
         */
        void getSource(Map<String, Object> map,boolean isNotLoad);
        void delGoods(String id);
        /**
         * Matches the storage info request in InventoryInfoControl, answered here by
         * getStorageInfoSuc with an InventoryInfoBean.
         */
        void getStorageInfo();
    }
}
