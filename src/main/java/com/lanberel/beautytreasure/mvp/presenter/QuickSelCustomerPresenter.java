/*
 * Presenter that loads customer and card lists, and submits a customer choice, through
 * DataManager, handing each result to the bound view. Every request follows the same chain: the
 * data-manager observable is composed with RxUtil.handleMMTCResult, then with
 * RxUtil.rxSchedulerHelper, and is subscribed with a CommonSubscriber built on mView. Only onNext
 * is overridden here, so failures are left to CommonSubscriber. mView must be non-null when a
 * result arrives, because each onNext calls it directly.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickSelCustomerControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemCardBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuickSelCustomerPresenter extends RxPresenter<QuickSelCustomerControl.View>
        implements QuickSelCustomerControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public QuickSelCustomerPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCustomerList(Map<String, Object> data, boolean isLoadMore) {
        mDataManager.getCustomerList(data)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<CustomerBean>>(mView) {
                    @Override
                    public void onNext(List<CustomerBean> bean) {
                        if (isLoadMore) {
                            mView.getCustomerListMoreSuc(bean);
                        } else {
                            mView.getCustomerListSuc(bean);
                        }
                    }
                });
    }

    @Override
    public void getCardList(Map<String, Object> data, boolean isLoadMore) {
        mDataManager.getCardList(data)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<QuickItemCardBean>>(mView) {
                    @Override
                    public void onNext(List<QuickItemCardBean> bean) {
                        if (isLoadMore) {
                            mView.getCardListMoreSuc(bean);
                        } else {
                            mView.getCardListSuc(bean);
                        }
                    }
                });
    }

    @Override
    public void setCustomer(Map<String, Object> data) {
        mDataManager.setCustomer(data)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.setCustomerSuc(bean);
                    }
                });
    }
}
