/*
 * Loads stock bill details from DataManager and delivers them to the view. Each method composes
 * RxUtil.handleMMTCResult and rxSchedulerHelper, then subscribes with a CommonSubscriber tied to
 * mView. The two calls share this pipeline and differ only in their request and in the view
 * callback they invoke.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.IntoOrOutBillControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.StocksBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class IntoOrOutBillPresenter extends RxPresenter<IntoOrOutBillControl.View> implements IntoOrOutBillControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public IntoOrOutBillPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getStockDetail(String stockId) {
        // Looks up a bill by stockId alone and passes the resulting StocksBean to
        // getStockDetailSuc.
        mDataManager.getStockDetail(stockId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<StocksBean>(mView) {
                    @Override
                    public void onNext(StocksBean bean) {
                        mView.getStockDetailSuc(bean);
                    }

                });
    }

    @Override
    public void getGoodsStockDetail(String stockId, String goodsId) {
        // Narrows the lookup to a single goods item within the stock record. Its result also
        // arrives as a StocksBean, but it goes to a different view callback.
        mDataManager.getGoodsStockDetail(stockId, goodsId)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<StocksBean>(mView) {
                    @Override
                    public void onNext(StocksBean bean) {
                        mView.getGoodsStockDetailSuc(bean);
                    }

                });
    }


}
