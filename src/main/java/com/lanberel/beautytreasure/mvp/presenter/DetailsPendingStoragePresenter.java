/*
 * Bridges the pending-storage detail screen to the DataManager: one call loads a stock record by
 * id, another confirms that stock, and each result goes back to the view. Both calls run the
 * DataManager stream through RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper before
 * subscribing with a CommonSubscriber built on mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.DetailsPendingStorageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.StockInfoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class DetailsPendingStoragePresenter extends RxPresenter<DetailsPendingStorageControl.View>
        implements DetailsPendingStorageControl.Presenter {

    /**
     * Set once by the injected constructor and used by both request methods.
     */
    private DataManager mDataManager;

    /**
     * Dagger builds this presenter through the constructor, passing in the DataManager.
     */
    @Inject
    public DetailsPendingStoragePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Loads the record for stockInfoId; each emitted StockInfoBean is forwarded unchanged to
     * mView.getStockInfoSuc.
     */
    @Override
    public void getStockInfo(String stockInfoId) {
        mDataManager.getStockInfo(stockInfoId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<StockInfoBean>(mView) {
                    @Override
                    public void onNext(StockInfoBean stockInfoBean) {
                        mView.getStockInfoSuc(stockInfoBean);
                    }
                });
    }

    /**
     * Sends the confirmation for stockInfoId; whatever object the stream emits is passed straight
     * to mView.confirmStockSuc, with no type check.
     */
    @Override
    public void confirmStock(String stockInfoId) {
        mDataManager.confirmStock(stockInfoId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.confirmStockSuc(o);
                    }
                });
    }
}
