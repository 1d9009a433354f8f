/*
 * Fetches card detail for the query parameters in a map and hands the resulting
 * QuickCardDetailBean to the view's getCardInfoSuc. The DataManager from the constructor supplies
 * the request. The response passes through the result-handling transformer and then the scheduler
 * transformer before the subscriber sees it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickCardInfoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class QuickCardInfoPresenter extends RxPresenter<QuickCardInfoControl.View>
        implements QuickCardInfoControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public QuickCardInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCardInfo(Map<String, Object> map) {
        // The map is passed on unchanged. Each call starts its own request, so two calls start two
        // requests, and each reports to the view on its own.
        mDataManager.getCardInfo(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<QuickCardDetailBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<QuickCardDetailBean>(mView) {
                    @Override
                    public void onNext(QuickCardDetailBean quickCardDetailBean) {
                        mView.getCardInfoSuc(quickCardDetailBean);
                    }
                });
    }
}
