/*
 * Loads a group-order detail from one of two endpoints, chosen by the type argument. Both paths
 * check connectivity first and run through RxUtil.handleMMTCResult and rxSchedulerHelper. Both end
 * in the same loadSucceed callback with a BulkOrderDetailBean, so the view need not know which
 * endpoint served the data.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.BulkOrderDetailControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

/**
 * des: 拼单详情
 */
public class BulkOrderDetailPresenter extends RxPresenter<BulkOrderDetailControl.View>
        implements BulkOrderDetailControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public BulkOrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void loadBulkOrderDetail(String id, String type) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // Calling equals on the constant makes a null type safe. Type "message" reads via
        // getMessageInfo, while null, "" or any other value uses loadBulkDetail.
        if ("message".equals(type)) {
            mDataManager.getMessageInfo(id)
                    .compose(RxUtil.<Object>handleMMTCResult())
                    .compose(RxUtil.<Object>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object data) {
                            // The message endpoint yields an untyped Object, so Gson serializes it
                            // back to JSON and parses that as BulkOrderDetailBean. JSON keys with
                            // no matching field are ignored, and fields absent from the JSON stay
                            // unset.
                            Gson gson = new Gson();
                            BulkOrderDetailBean orderDetailBean = gson.fromJson(gson.toJson(data), new TypeToken<BulkOrderDetailBean>() {
                            }.getType());
                            mView.loadSucceed(orderDetailBean);
                        }
                    });
        } else {
            mDataManager.loadBulkDetail(id)
                    .compose(RxUtil.<BulkOrderDetailBean>handleMMTCResult())
                    .compose(RxUtil.<BulkOrderDetailBean>rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<BulkOrderDetailBean>(mView) {
                        @Override
                        public void onNext(BulkOrderDetailBean data) {
                            mView.loadSucceed(data);
                        }
                    });
        }

    }
}
