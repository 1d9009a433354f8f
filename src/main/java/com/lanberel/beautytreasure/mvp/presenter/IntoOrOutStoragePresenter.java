/*
 * Requests stock lists and confirms a stock entry through the injected DataManager, then hands
 * each result to the view. Each method builds the same chain: it calls the DataManager, passes the
 * response through RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper, and subscribes a
 * CommonSubscriber built on the current view. In the two list methods, the isLoadMore flag picks
 * whether the view gets the first-page callback or the append callback.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutStorageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IntoOrOutStoragePresenter extends RxPresenter<IntoOrOutStorageControl.View> implements IntoOrOutStorageControl.Presenter {

    /**
     * Set once by the injected constructor and used by every request method. No method here
     * reassigns it.
     */
    private DataManager mDataManager;

    @Inject
    public IntoOrOutStoragePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * queryMap goes to the DataManager unchanged. isLoadMore is read only when the list arrives,
     * so getStocks(map, true) ends in getStocksMoreSuc and getStocks(map, false) ends in
     * getStocksSuc.
     */
    @Override
    public void getStocks(Map<String, Object> queryMap, boolean isLoadMore) {

        mDataManager.getStocks(queryMap).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<StocksBean>>(mView) {
                    @Override
                    public void onNext(List<StocksBean> bean) {
                        if (isLoadMore) {
                            mView.getStocksMoreSuc(bean);
                        } else {
                            mView.getStocksSuc(bean);
                        }
                    }
                });

    }

    /**
     * Same flow as getStocks, but it uses the goods stock request and its own pair of view
     * callbacks.
     */
    @Override
    public void getGoodsStocks(Map<String, Object> queryMap, boolean isLoadMore) {

        mDataManager.getGoodsStocks(queryMap).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<StocksBean>>(mView) {
                    @Override
                    public void onNext(List<StocksBean> bean) {
                        if (isLoadMore) {
                            mView.getGoodsStocksMoreSuc(bean);
                        } else {
                            mView.getGoodsStocksSuc(bean);
                        }
                    }
                });

    }

    /**
     * Sends only the id. Whatever object the response carries is passed to confirmStockSuc without
     * inspection.
     */
    @Override
    public void confirmStock(String id) {
        mDataManager.confirmStock(id).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object confirmStock) {
                        mView.confirmStockSuc(confirmStock);
                    }
                });
    }
}
