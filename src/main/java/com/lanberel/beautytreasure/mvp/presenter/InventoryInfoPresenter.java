/*
 * Requests the storage summary through the injected DataManager and shows it in the view once it
 * arrives. The single method follows the shared chain of RxUtil.handleMMTCResult,
 * RxUtil.rxSchedulerHelper and a CommonSubscriber built on the current view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.InventoryInfoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class InventoryInfoPresenter extends RxPresenter<InventoryInfoControl.View> implements InventoryInfoControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public InventoryInfoPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Takes no input. The bean is forwarded to getStorageInfoSuc unchanged, and mView is read
     * again at the moment the bean arrives.
     */
    @Override
    public void getStorageInfo() {
        mDataManager.getStorageInfo().compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<InventoryInfoBean>(mView) {
                    @Override
                    public void onNext(InventoryInfoBean bean) {
                        mView.getStorageInfoSuc(bean);
                    }
                });
    }
}
