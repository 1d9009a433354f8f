/*
 * Submits a new inventory record and loads the products of an existing one through the injected
 * DataManager, reporting each response to the view. Both methods pass the request through
 * RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper and subscribe a CommonSubscriber built
 * on the current view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.InventoryListControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InventoryListPresenter extends RxPresenter<InventoryListControl.View> implements InventoryListControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public InventoryListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Takes a ready OkHttp RequestBody, so building and encoding the payload is the caller's job.
     * The response object reaches addInventorySuc without inspection.
     */
    @Override
    public void addInventory(RequestBody body) {
        mDataManager.addInventory(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.addInventorySuc(bean);
                    }
                });
    }

    /**
     * Looks up one inventory by id and forwards its product list to getInventorySuc in a single
     * callback, with no paging.
     */
    @Override
    public void getInventory(String id) {
        mDataManager.getInventory(id).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<ProductListBean>>(mView) {
                    @Override
                    public void onNext(List<ProductListBean> bean) {
                        mView.getInventorySuc(bean);
                    }
                });
    }
}
