/*
 * Submits addPutStock and addOutStock voucher bodies and loads one stock detail by id through
 * DataManager. Each method applies RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper to
 * its request and subscribes a CommonSubscriber built with mView. That subscriber forwards the one
 * result to the view's matching Suc method. The only state is the DataManager set by the injected
 * constructor. The three calls are independent, and this class does not require any order between
 * them.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CreateVouchersControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CreateVouchersPresenter extends RxPresenter<CreateVouchersControl.View> implements CreateVouchersControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public CreateVouchersPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void addPutStock(RequestBody body) {
        // addPutStock and addOutStock differ only in the DataManager method and view callback
        // used; both pass the caller's RequestBody through unchanged and forward an untyped Object
        // result.
        mDataManager.addPutStock(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.addPutStockSuc(o);
            }
        });
    }

    @Override
    public void addOutStock(RequestBody body) {
        mDataManager.addOutStock(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.addOutStockSuc(o);
            }
        });

    }

    @Override
    public void getStockDetail(String stockId) {
        // stockId reaches DataManager as given, and the StocksBean result is handed to
        // getStockDetailSuc without changes.
        mDataManager.getStockDetail(stockId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<StocksBean>(mView) {
            @Override
            public void onNext(StocksBean stocksBean) {
                mView.getStockDetailSuc(stocksBean);
            }
        });

    }
}
