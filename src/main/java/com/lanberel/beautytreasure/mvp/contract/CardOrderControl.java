/*
 * Pairs a paged card-order request with two view methods of one CardOrderBean list type, one for a
 * first load and one for more.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;

import java.util.List;

public interface CardOrderControl {
    interface Presenter extends BasePresenter<CardOrderControl.View> {
        /**
         * The flag comes before the page here, the reverse of most paged requests in these
         * interfaces.
         */
        void getCardOrderList(boolean isLoadMore, int page);

    }

    //view接口
    interface View extends BaseView {
        void getCardOrderListSucceed(List<CardOrderBean> response);

        void getCardOrderListMoreSucceed(List<CardOrderBean> response);
    }
}
