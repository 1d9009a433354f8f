/*
 * Declares a pending-order contract: the Presenter lists, pays for, deletes and counts orders, and
 * the View receives a list of PendingOrderBean, a PendingNumBean count, or untyped Object results.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;

import java.util.List;
import java.util.Map;

/**
 * 类名：QuickPendingOrderControl
 */

public interface QuickPendingOrderControl {
    interface View extends BaseView{
        void getExpressOrderSuc( List<PendingOrderBean> listBeans);

        void cashPaySuc(Object object);

        void delExpressOrderSuc(Object object);

        /**
         * Spelled Succ, where QuickOrderActivityControl spells the same idea Suc, so an
         * implementation must match this exact name.
         */
        void getOrderCountSucc(PendingNumBean object);
    }

    interface Presenter extends BasePresenter<View>{
        void getExpressOrder();
        void cashPay(Map<String, Object> map);
        /**
         * Unlike cashPay, which takes a Map, deletion takes a single String id.
         */
        void delExpressOrder(String id);


        void getOrderCount();
    }
}
