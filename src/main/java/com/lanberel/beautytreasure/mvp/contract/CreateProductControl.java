/*
 * Pairs a goods lookup by id and a goods save from a prebuilt RequestBody with view methods taking
 * a GoodsInfoBean and an Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.GoodsInfoBean;

import okhttp3.RequestBody;

public interface CreateProductControl {

    interface Presenter extends BasePresenter<CreateProductControl.View> {

        void getGoods(String goodsId);

        void addGoods(RequestBody body);
    }

    interface View extends BaseView {

        void getGoodsSuc(GoodsInfoBean bean);

        void addGoodsSuc(Object response);
    }
}
