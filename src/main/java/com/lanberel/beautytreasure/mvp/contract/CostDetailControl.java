/*
 * Pairs a paged, per-id cost-detail request with two view methods of one CostDetailBean list type,
 * for a first load and for more.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CostDetailBean;

import java.util.List;

public interface CostDetailControl {
    interface Presenter extends BasePresenter<CostDetailControl.View> {

        void getCostDetail(String id, int page, boolean isLoadMore);
    }

    //view接口
    interface View extends BaseView {
        void getCostDetailSuc(List<CostDetailBean> response);

        void getCostDetailMoreSuc(List<CostDetailBean> response);
    }
}
