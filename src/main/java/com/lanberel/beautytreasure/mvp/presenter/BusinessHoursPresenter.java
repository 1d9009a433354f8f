/*
 * Reads and saves the schedule times through DataManager. Both methods run the server observable
 * through RxUtil.handleMMTCResult and rxSchedulerHelper and subscribe a CommonSubscriber bound to
 * mView. Each forwards the unwrapped value to a matching success callback on the view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.BusinessHoursControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ScheduleTimesBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

/**
 * describtion: 营业小时
 */
public class BusinessHoursPresenter extends RxPresenter<BusinessHoursControl.View> implements BusinessHoursControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public BusinessHoursPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getScheduleTimes() {
        // The schedule arrives as a ScheduleTimesBean and is passed to getScheduleTimesSucceed
        // unchanged.
        mDataManager.getScheduleTimes()
                .compose(RxUtil.<ScheduleTimesBean>handleMMTCResult())
                .compose(RxUtil.<ScheduleTimesBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ScheduleTimesBean>(mView) {
                    @Override
                    public void onNext(ScheduleTimesBean data) {
                        mView.getScheduleTimesSucceed(data);
                    }
                });
    }

    @Override
    public void setScheduleTimes(Map<String, String> params) {
        // params is sent exactly as given. The response is an untyped Object that reaches
        // setScheduleTimesSucceed as is, so the view must interpret it.
        mDataManager.setScheduleTimes(params)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.setScheduleTimesSucceed(data);
                    }
                });
    }
}
