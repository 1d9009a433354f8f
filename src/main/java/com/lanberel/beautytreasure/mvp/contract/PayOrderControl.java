/*
 * Paged payment order contract: loadPayOrder takes a start id and a load-more flag, and
 * PayOrderBean pages reach separate first and "more" View callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;

import java.util.List;

public interface PayOrderControl {
    interface View extends BaseView{
        void loadSucceed(List<PayOrderBean> list);
        void loadMoreSucceed(List<PayOrderBean> list);
    }
    interface Presenter extends BasePresenter<PayOrderControl.View> {
        void loadPayOrder(int startId,boolean loadMore);
    }
}
