/*
 * Loads one page of an order list for a view and passes the result to one of two view callbacks,
 * chosen by the isLoadMore flag the caller supplies. The page and type go to the DataManager
 * request, and the response passes through RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper
 * before the subscriber sees it. Without a network connection, the view gets an error message and
 * no request is sent.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ObjectOrderItemControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class ObjectOrderItemPresenter extends RxPresenter<ObjectOrderItemControl.View>
        implements ObjectOrderItemControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public ObjectOrderItemPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void loadObjectOrderList(int page, int type, boolean isLoadMore) {
        // The check runs before the request is built, so an offline call ends here: the view gets
        // only the error message, and neither loadSucceed nor loadMoreSucceed is called.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadObjectOrderList(page,type,"")
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<OrderManageBane>>(mView) {
                    @Override
                    public void onNext(List<OrderManageBane> list) {
                        try {
                            // isLoadMore is the method argument captured by the anonymous
                            // subscriber, so the caller decides the route: true sends the page to
                            // loadMoreSucceed, and false sends it to loadSucceed. Any exception
                            // thrown by either view call is caught and printed, so it does not
                            // leave onNext.
                            if (isLoadMore) {
                                mView.loadMoreSucceed(list);
                            } else {
                                mView.loadSucceed(list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


}
