/*
 * Fetches the details of a single order for the view, choosing between two DataManager calls by
 * the type string. When type is "message", it requests message info by id alone and converts the
 * untyped result into an OrderDetailsBean. Any other type, including null, loads order details by
 * id and order number. Both paths end in the view's loadSucceed, and no request is made while
 * offline.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.OrderDetailsControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

public class OrderDetailsPresenter extends RxPresenter<OrderDetailsControl.View>
        implements OrderDetailsControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public OrderDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void loadOrderDetails(String id, String orderNo, String type) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // The constant is on the left, so a null type takes the else branch instead of throwing.
        if ("message".equals(type)) {
            mDataManager.getMessageInfo(id)
                    .compose(RxUtil.handleMMTCResult())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object o) {
                            // The message response arrives as a plain Object. It is serialized to
                            // JSON and parsed back as OrderDetailsBean so the view receives the
                            // same typed bean as on the other path.
                            Gson gson = new Gson();
                            String list = gson.toJson(o);
                            OrderDetailsBean bean = gson.fromJson(list, new TypeToken<OrderDetailsBean>() {
                            }.getType());
                            mView.loadSucceed(bean);
                        }
                    });
        } else {
            mDataManager.loadOrderDetails(id, orderNo)
                    .compose(RxUtil.handleMMTCResult())
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new CommonSubscriber<OrderDetailsBean>(mView) {
                        @Override
                        public void onNext(OrderDetailsBean orderDetailsBean) {
                            mView.loadSucceed(orderDetailsBean);
                        }
                    });
        }
    }
}
