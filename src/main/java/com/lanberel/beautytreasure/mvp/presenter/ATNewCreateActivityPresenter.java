/*
 * Presenter for creating an activity: it sends the new activity's field map, or a draft id, to
 * DataManager and hands the unwrapped server result to the view. Both requests follow the same
 * chain. The DataManager call comes first, then RxUtil.handleMMTCResult turns the reply into the
 * payload type, then RxUtil.rxSchedulerHelper is applied, and finally a CommonSubscriber bound to
 * mView receives the result.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ATNewCreateActivityControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.EditDraftBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

/**
 * 新建活动
 */

public class ATNewCreateActivityPresenter extends RxPresenter<ATNewCreateActivityControl.View>
        implements ATNewCreateActivityControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ATNewCreateActivityPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Map entries go to DataManager.addActivity as given; on success the view receives the
     * returned String through addActivitySuc.
     */
    @Override
    public void addActivity(Map<String, Object> map) {
        mDataManager.addActivity(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.addActivitySuc(s);
                    }
                });
    }



    /**
     * Only onNext is overridden, so error handling is left to CommonSubscriber, and getDraftSuc
     * runs only when a draft payload arrives.
     */
    @Override
    public void getDraft(String id) {
        mDataManager.getDraft(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<EditDraftBean>(mView) {
                    @Override
                    public void onNext(EditDraftBean s) {
                        mView.getDraftSuc(s);
                    }
                });
    }
}
