/*
 * Pairs a presenter with a view for product items. Actions by id (delete, submit, up, down,
 * revoke) each have a view method taking an untyped Object. Two list loads page through results:
 * one driven by a parameter map and one by two int states. Each list load has a first-load and a
 * more view method of the same ProductItemBean list type. A share-image lookup needs an object id
 * and a product id and returns an ObjectImgBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.ProductItemBean;

import java.util.List;
import java.util.Map;

public interface CommodityItemCotrol {
    interface Presenter extends BasePresenter<CommodityItemCotrol.View> {

        void delProduct(String productId);
        void toExamine(String id);
        void upOn(String productId);
        void downOn(String productId);
        /**
         * Filters go in the open map, and isLoadMore sits apart from it, pairing with
         * getProductListSuc and getProductListMoreSuc.
         */
        void getProductList(Map<String,Object> params, boolean isLoadMore);
        void getObjectShareImg(String objectId, String productId);
        void revokeAuth(String productId);
        /**
         * Filters by two int states instead of a map and takes no page number, so paging is not
         * set by its arguments.
         */
        void getProductListChange(int styleState, int authState, boolean isLoadMore);
    }

    //view接口
    interface View extends BaseView {

        void delProductSuc(Object response);
        void toExamineSuc(Object response);
        void upOnSuc(Object response);
        void downOnSuc(Object response);
        void getProductListSuc(List<ProductItemBean> response);
        void getProductListMoreSuc(List<ProductItemBean> response);
        /**
         * Takes the bean from getObjectShareImg, the only typed single-object result in this
         * interface.
         */
        void getObjectShareImgSuc(ObjectImgBean response);
        void revokeAuthSuc(Object response);
        void getProductListChangeSuc(List<ProductItemBean> response);
        void getProductListChangeMoreSuc(List<ProductItemBean> response);
    }
}
