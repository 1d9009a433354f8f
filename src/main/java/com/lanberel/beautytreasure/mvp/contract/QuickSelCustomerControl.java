/*
 * Declares a contract for picking customers and cards: the Presenter takes Map parameters, and the
 * View gets lists of CustomerBean or QuickItemCardBean, each with a first-load callback and a More
 * callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemCardBean;

import java.util.List;
import java.util.Map;

/**
 * 类名：QuickSelCustomerControl
 */

public interface QuickSelCustomerControl {
    interface View extends BaseView{
        void getCustomerListSuc(List<CustomerBean> customerBeanList);
        void getCustomerListMoreSuc(List<CustomerBean> moreList);

        void getCardListSuc(List<QuickItemCardBean> cardBeanList);
        void getCardListMoreSuc(List<QuickItemCardBean> moreList);

        void setCustomerSuc(Object object);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Both list requests take an isMore switch, which matches the View's paired plain and More
         * callbacks.
         */
        void getCustomerList(Map<String, Object> map, boolean isMore);
        void getCardList(Map<String, Object> map, boolean isMore);
        /**
         * The View's confirmation for this call receives only an untyped Object.
         */
        void setCustomer(Map<String, Object> map);
    }
}
