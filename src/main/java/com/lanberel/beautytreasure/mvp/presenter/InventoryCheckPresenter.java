/*
 * Fetches one page of inventory check records through the injected DataManager and hands the list
 * to the view. The request passes through RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper before a CommonSubscriber built on the current view receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.InventoryCheckControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryCheckBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class InventoryCheckPresenter extends RxPresenter<InventoryCheckControl.View> implements InventoryCheckControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public InventoryCheckPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * p is forwarded as the only request argument. isLoadMore chooses the view callback: true goes
     * to getInventoryListMoreSuc, and false goes to getInventoryListSuc.
     */
    @Override
    public void getInventoryList(int p, boolean isLoadMore) {
        mDataManager.getInventoryList(p).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<InventoryCheckBean>>(mView) {
                    @Override
                    public void onNext(List<InventoryCheckBean> bean) {
                        if (isLoadMore) {
                            mView.getInventoryListMoreSuc(bean);
                        } else {
                            mView.getInventoryListSuc(bean);
                        }
                    }
                });
    }
}
