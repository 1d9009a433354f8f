/*
 * Loads pages of cost detail entries for a given month and hands them to the view. getCostDetail
 * passes month and page to DataManager, then applies RxUtil.handleMMTCResult and
 * RxUtil.rxSchedulerHelper in that order. It subscribes a CommonSubscriber built with mView, and
 * the isMore flag decides which view method receives each page.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CostDetailControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CostDetailBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CostDetailPresenter extends RxPresenter<CostDetailControl.View> implements CostDetailControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public CostDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getCostDetail(String month, int page, boolean isMore) {
        // Both arguments reach DataManager as given. For example, page 2 with isMore true lands in
        // getCostDetailMoreSuc, while a call with isMore false lands in getCostDetailSuc.
        mDataManager.getCostDetail(month,page).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<List<CostDetailBean>>(mView){
            @Override
            public void onNext(List<CostDetailBean> list) {
                if (isMore){
                    mView.getCostDetailMoreSuc(list);
                }else {
                    mView.getCostDetailSuc(list);
                }
            }
        });
    }
}
