/*
 * Loads a page of pay orders and lets the caller's isLoadMore flag choose between the view's
 * loadMoreSucceed and loadSucceed callbacks. Offline, it shows an error message and sends nothing.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PayOrderControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class PayOrderPresenter extends RxPresenter<PayOrderControl.View>
        implements PayOrderControl.Presenter {

    /**
     * Only the constructor assigns this field, even though it is not declared final.
     */
    private DataManager mDataManager;

    @Inject
    public PayOrderPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void loadPayOrder(int page, boolean isLoadMore) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadPayOrder(page, "")
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<PayOrderBean>>(mView) {
                    @Override
                    public void onNext(List<PayOrderBean> list) {
                        // isLoadMore is the method argument captured by the anonymous subscriber.
                        // True routes the page to loadMoreSucceed and false to loadSucceed. No try
                        // block surrounds these calls, so an exception thrown by either callback
                        // leaves onNext.
                        if (isLoadMore) {
                            mView.loadMoreSucceed(list);
                        } else {
                            mView.loadSucceed(list);
                        }
                    }
                });
    }
}
