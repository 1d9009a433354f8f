/*
 * Presenter that loads the city list once through DataManager and hands it to the view. The
 * observable goes through RxUtil.handleMMTCResult, then RxUtil.rxSchedulerHelper, and a
 * CommonSubscriber on mView receives it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.SelecteCityControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class SelecteCityPresenter extends RxPresenter<SelecteCityControl.View> implements SelecteCityControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public SelecteCityPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCity() {
        mDataManager.getCity()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<CityBean>>(mView) {
                    @Override
                    public void onNext(List<CityBean> cityBeen) {
                        mView.getCitySucceed(cityBeen);
                    }
                });
    }
}
