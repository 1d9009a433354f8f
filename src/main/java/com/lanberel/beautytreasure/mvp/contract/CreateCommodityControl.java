/*
 * Pairs a presenter with a view for creating a commodity: a type list to choose from, then add,
 * image upload, re-add, and an info lookup by product id. The request bodies are built by the
 * caller, and results arrive as a typed list, a bean, a String or an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityTyptListBean;

import java.util.List;

import okhttp3.RequestBody;

public interface CreateCommodityControl {
    interface Presenter extends BasePresenter<CreateCommodityControl.View> {

        void getTypelist();
        /**
         * Like updateImage and retAdd, it takes a prebuilt okhttp RequestBody, so the caller sets
         * its content and media type.
         */
        void addProduct(RequestBody body);
        void updateImage(RequestBody body);
        void retAdd(RequestBody body);
        void getProductInfo(String productId);
    }

    //view接口
    interface View extends BaseView {

        void getTypelistSuc(List<CommodityTyptListBean> bean);
        void addProductSuc(Object response);
        /**
         * Takes a String result, unlike the Object taken for the other body-based requests.
         */
        void updateImageSuc(String response);
        void retAddSuc(Object response);
        void getProductInfoSuc(CommodityInfoBean bean);
    }
}
