/*
 * Pairs a View that receives a ShopTagBean, or an Object after saving, with a Presenter that reads
 * all tags and writes the shop's tags.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ShopTagBean;

/**
 * 类名：StoreTagControl
 */

public interface StoreTagControl {
    interface View extends BaseView {
        void getAllTagsSucceed(ShopTagBean tagBean);

        void setShopTagsSucceed(Object object);
    }

    interface Presenter extends BasePresenter<View> {
        void getAllTags();
        /**
         * The tags are sent as one String, not as a list.
         */
        void setShopTags(String tags);
    }
}
