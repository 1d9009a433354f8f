/*
 * Declares a balance-detail contract whose Presenter loads entries for a date, page by page, and
 * whose View receives lists of BalanceDetailBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceDetailBean;

import java.util.List;

/**
 * 类名：TouchBalanceDetailContorl
 */

public interface TouchBalanceDetailContorl {

    interface View extends BaseView {

        void loadDetailSucceed(List<BalanceDetailBean> balanceDetailBean);

        void loadMoreDetailSucceed(List<BalanceDetailBean> loadMoreData);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes a date string, a page number and a load-more flag, which matches the View's
         * first-load and load-more callbacks.
         */
        void loadIncomeDetailOfDate(String date, int page, boolean isLoadMoregs);
    }

}
