/*
 * Pairs a detail request by order id and type string with a view method taking a
 * BulkOrderDetailBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailBean;

public interface BulkOrderDetailControl {

    interface Presenter extends BasePresenter<BulkOrderDetailControl.View> {

        void loadBulkOrderDetail(String orderId, String type);
    }

    interface View extends BaseView {

        void loadSucceed(BulkOrderDetailBean data);
    }
}
