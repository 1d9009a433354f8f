/*
 * Pairs a paged card list with two share-image lookups. The card list has two view methods of one
 * list type. One share image comes back as a plain String and the other as a StoreCardImgBean.
 * Paging takes a page, a page size and a flag.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;

import java.util.List;

public interface CardManageControl {
    interface Presenter extends BasePresenter<CardManageControl.View> {
        /**
         * Argument order is page, size, then flag; CardOrderControl puts its flag first.
         */
        void getMyCard(int page, int pageSize, boolean isLoadMoreing);

        void getCardShareImage(String id);
        /**
         * Needs both a store id and a product id, whereas getCardShareImage takes one id.
         */
        void getStoreCardShareImg(String storeId, String productId);

    }

    //view接口
    interface View extends BaseView {
        void getMyCardSucceed(List<CardItemBean> data);

        void getMyCardMoreSucceed(List<CardItemBean> data);


        void getCardShareImageSucceed(String data);
        void getStoreCardShareImgSuc(StoreCardImgBean response);

    }
}
