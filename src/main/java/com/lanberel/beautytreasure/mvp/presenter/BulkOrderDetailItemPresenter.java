/*
 * Loads the detail of one member of a group order for the view. groupMemberDetail checks
 * connectivity and fetches the record by id from DataManager. It unwraps the record into a
 * BulkOrderDetailItemBean through RxUtil.handleMMTCResult, applies rxSchedulerHelper, and
 * subscribes a CommonSubscriber bound to mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.BulkOrderDetailItemControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.BulkOrderDetailItemBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import javax.inject.Inject;

/**
 * des: 大单成员详情  成员详情
 */
public class BulkOrderDetailItemPresenter extends RxPresenter<BulkOrderDetailItemControl.View>
        implements BulkOrderDetailItemControl.Presenter{

    private DataManager mDataManager;

    @Inject
    public BulkOrderDetailItemPresenter( DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void groupMemberDetail(String  id) {
        // When offline, no request is made and only the no-network message is shown.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.groupMemberDetail(id)
                .compose(RxUtil.<BulkOrderDetailItemBean>handleMMTCResult())
                .compose(RxUtil.<BulkOrderDetailItemBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BulkOrderDetailItemBean>(mView) {
                    @Override
                    public void onNext(BulkOrderDetailItemBean data) {
                        // Only values emitted after the transformers reach here. Error and
                        // completion events go to CommonSubscriber's own handlers.
                        mView.groupMemberDeatailSuc(data);
                    }
                });
    }
}
