/*
 * Paged order list contract keyed by an int type: loadObjectOrderList takes the type, a start
 * offset and a hasMore flag, and OrderManageBane pages arrive through separate first and "more"
 * callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;

import java.util.List;

public interface ObjectOrderItemControl {
    interface View extends BaseView{
        void loadSucceed(List<OrderManageBane> list);
        void loadMoreSucceed(List<OrderManageBane> list);
    }
    interface Presenter extends BasePresenter<ObjectOrderItemControl.View> {
        void loadObjectOrderList(int type,int start,boolean hasMore);
    }
}
