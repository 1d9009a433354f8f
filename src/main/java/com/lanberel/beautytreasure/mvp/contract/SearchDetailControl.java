/*
 * Groups several searchable order lists behind one View and one Presenter. The View has five
 * result kinds, each with a first-load callback and a load-more callback. The Presenter offers six
 * loaders, and they pass paging in different ways: some pass a page number, one passes a position,
 * and the boolean switch is named isMore, loadMore or isFirst.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;

import java.util.List;

/**
 * 类名：SearchDetailControl
 */

public interface SearchDetailControl {
    interface View extends BaseView{
        void loadPaySucceed(List<PayOrderBean> payOrderBeans);
        void loadMorePaySucceed(List<PayOrderBean> moreType);

        void getCardOrderListSucceed(List<CardOrderBean> result);
        void getCardOrderListMoreSucceed(List<CardOrderBean> result);

        void loadBulkSucceed(List<SpellGroupBean> spellGroupBeanList);
        void loadMoreBulkSucceed(List<SpellGroupBean> spellGroupBeanList);

        void loadObjectSucceed(List<OrderManageBane> orderManageBaneList);
        void loadMoreObjectSucceed(List<OrderManageBane> orderManageBanes);

        void loadVerifyDataSucceed(List<OrderVerifyBean> orderVerifyBeanList);
        void loadMoreVerifyDataSucceed(List<OrderVerifyBean> orderVerifyBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Takes the widest set of filters: an order id, a search type, a status, a time value and
         * an isMore switch.
         */
        void loadDetailSearch(String orderId, int searchType, int status, int time, boolean isMore);

        void loadPayData(int type, String keyword, boolean isMore);

        /**
         * Takes isFirst where the other loaders take isMore or loadMore, so a caller must not pass
         * the same boolean to both kinds; it also takes a position instead of a page.
         */
        void getCardOrderList(boolean isFirst, int position, String keyword);

        /**
         * Takes an explicit page together with isMore, whereas loadPayData takes only the switch.
         */
        void loadBulkData(int status, int page, String keyword, boolean isMore);

        /**
         * Like the verify-list loader below, it takes both a page and a loadMore flag along with a
         * search string.
         */
        void loadObjectOrderList(int page, int searchType, String search, boolean loadMore);

        void loadOrderVreifyListData(int page, String search, boolean loadMore);
    }
}
