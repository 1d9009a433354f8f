/*
 * Declares a payment-screen contract in which every Presenter request takes an order id string,
 * except rechargeCard, which takes a Map; results come back to the View as PayResultBean or
 * PayTypeBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PayResultBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayTypeBean;

import java.util.Map;

/**
 * 类名：QuickPaymentCodeControl
 */

public interface QuickPaymentCodeControl {
    interface View extends BaseView{
        /**
         * Shares its name with the Presenter's request method, but this is the View callback and
         * it carries a PayResultBean, not an id.
         */
        void getPayOrder(PayResultBean payResultBean);
        void payVipResultSuc(PayTypeBean typeBean);
        void getVerifyPaySuc(PayTypeBean typeBean);


        void rechargeCardSuc(PayResultBean dataBean);
    }

    interface Presenter extends BasePresenter<View>{
        void getPayOrder(String orderId);
        void payVipResult(String orderId);
        void getVerifyPay(String orderId);
        void rechargeCard(Map<String, Object> map);
    }
}
