/*
 * Fetches the list returned by DataManager.getCount and gives it to the management view. The
 * request runs through RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper, and is consumed
 * by a CommonSubscriber tied to mView. The isRefresh flag is captured when the call is made and
 * selects which view method receives the result.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CommodityManagementControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ProductTitleBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CommodityManagementPresenter extends RxPresenter<CommodityManagementControl.View> implements CommodityManagementControl.Presenter {

    /**
     * Injected once through the constructor and read by getCount on every call.
     */
    private DataManager mDataManager;

    @Inject
    public CommodityManagementPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCount(boolean isRefresh) {
        mDataManager.getCount().compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<List<ProductTitleBean>>(mView) {
            @Override
            public void onNext(List<ProductTitleBean> list) {
                // isRefresh true routes the list to getCountRefreshSuc and false routes it to
                // getCountSuc; in both cases the list is passed unchanged.
                if (isRefresh) {
                    mView.getCountRefreshSuc(list);
                } else {
                    mView.getCountSuc(list);
                }
            }
        });

    }
}
