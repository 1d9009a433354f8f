/*
 * Order detail contract: loadOrderDetails identifies an order by type, id and order code together,
 * and the View receives the result as one OrderDetailsBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;

public interface OrderDetailsControl {
    interface View extends BaseView{
        void loadSucceed(OrderDetailsBean orderDetailsBean);
    }
    interface Presenter extends BasePresenter<OrderDetailsControl.View> {
        void loadOrderDetails(String type,String id,String orderCode);
    }
}
