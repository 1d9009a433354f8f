/*
 * Pairs a count request with two view methods of one ProductTitleBean list type, one for a first
 * load and one for a refresh.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ProductTitleBean;

import java.util.List;

public interface CommodityManagementControl {
    interface Presenter extends BasePresenter<CommodityManagementControl.View> {

        /**
         * Takes only the flag, with no page, so the flag alone can choose between getCountSuc and
         * getCountRefreshSuc.
         */
        void getCount(boolean isladMore);
    }

    //view接口
    interface View extends BaseView {

        void getCountSuc(List<ProductTitleBean> response);
        void getCountRefreshSuc(List<ProductTitleBean> response);
    }
}
