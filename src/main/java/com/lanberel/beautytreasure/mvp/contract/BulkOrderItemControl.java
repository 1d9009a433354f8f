/*
 * Pairs a paged request, filtered by an int order state, with two view methods of one
 * SpellGroupBean list type.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;

import java.util.List;

public interface BulkOrderItemControl {

    interface Presenter extends BasePresenter<BulkOrderItemControl.View> {

        /**
         * The order state is an int code, not a string; what each value means is not set by this
         * type.
         */
        void loadData(int orderState, int page, boolean isLoadMore);
    }

    interface View extends BaseView {

        void loadSucceed(List<SpellGroupBean> response);

        void loadMoreSucceed(List<SpellGroupBean> response);
    }
}
