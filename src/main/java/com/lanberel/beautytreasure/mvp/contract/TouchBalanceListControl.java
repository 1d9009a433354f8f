/*
 * Declares a paged income-list contract: the Presenter takes a page number and a load-more flag,
 * and the View has separate callbacks for the first list and for later pages of TouchBalanceBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.TouchBalanceBean;

import java.util.List;

/**
 * 类名：TouchBalanceListControl
 */

public interface TouchBalanceListControl {

    interface View extends BaseView {

        void loadIncomeListSecceed(List<TouchBalanceBean> data);
        void loadMoreIncomeListSecceed(List<TouchBalanceBean> loadMoreData);

    }

    interface Presenter extends BasePresenter<View> {

        void loadIncomeList(int page, boolean isLoadMore);

    }

}
