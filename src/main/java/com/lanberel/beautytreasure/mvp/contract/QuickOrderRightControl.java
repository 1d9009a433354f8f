/*
 * Pairs a View that has four list callbacks with a Presenter that has a single entry point, which
 * takes a parameter Map, a String flag and an isMore switch.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;

import java.util.List;
import java.util.Map;

/**
 * 类名：QuickOrderRightControl
 */

public interface QuickOrderRightControl {
    interface View extends BaseView{
        void getTypeItemsGoodsSuc(List<QuickItemBean> detailInfo);
        void getTypeItemsGoodsMoreSuc(List<QuickItemBean> detailInfo);

        void getTypeItemsCardSuc(List<QuickItemBean> dataList);
        void getTypeItemsCardMoreSuc(List<QuickItemBean> moreList);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * The View has separate goods and card callbacks, each with a plain form and a More form,
         * but this one method serves all of them, so the implementation decides which callback to
         * call.
         */
        void getTypeItems(Map<String, Object> map, String flag, boolean isMore);
    }
}
