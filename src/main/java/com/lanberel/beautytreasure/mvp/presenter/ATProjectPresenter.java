/*
 * Presenter that loads pages of activity projects from DataManager and sends each page either to
 * the first-load callback or to the load-more callback of the view. The request goes through
 * RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper before a CommonSubscriber bound to mView
 * receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ATProjectControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动项目
 */

public class ATProjectPresenter extends RxPresenter<ATProjectControl.View>
        implements ATProjectControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ATProjectPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    /**
     * page and lineCount go to DataManager.getItem unchanged; isMore is final so that the
     * anonymous subscriber can read it.
     */
    @Override
    public void getItem(int page, int lineCount, final boolean isMore) {
        mDataManager.getItem(page, lineCount)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ActivityProjectBean>>(mView) {
                    @Override
                    public void onNext(List<ActivityProjectBean> list) {
                        // For example, a call with isMore false delivers the list to getItemSuc,
                        // and a later call with isMore true delivers it to getItemMoreSuc.
                        if (isMore) mView.getItemMoreSuc(list);
                        else mView.getItemSuc(list);
                    }
                });
    }
}
