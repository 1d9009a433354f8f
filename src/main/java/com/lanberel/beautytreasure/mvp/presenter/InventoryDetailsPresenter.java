/*
 * Loads the detail record for a single order through the injected DataManager and passes it to the
 * view's getDepotDetailSuc. The call chain matches the other presenters: the request, then
 * RxUtil.handleMMTCResult, then RxUtil.rxSchedulerHelper, then a CommonSubscriber built on the
 * current view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.InventoryDetailsControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.DepotDetailBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class InventoryDetailsPresenter extends RxPresenter<InventoryDetailsControl.View> implements InventoryDetailsControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public InventoryDetailsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * orderId is sent as is. There is no paging flag, so every result goes to the same callback.
     */
    @Override
    public void getDepotDetail(String orderId) {
        mDataManager.getDepotDetail(orderId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DepotDetailBean>(mView) {
                    @Override
                    public void onNext(DepotDetailBean bean) {
                        mView.getDepotDetailSuc(bean);
                    }
                });
    }
}
