/*
 * Fetches activity types and, for a given type, a template list, and forwards each list to the
 * ATemplateControl view. Both calls follow one pattern. The DataManager observable goes through
 * RxUtil.handleMMTCResult, then RxUtil.rxSchedulerHelper, and a CommonSubscriber tied to mView
 * receives the emitted list. The two requests are independent, and neither one reads or waits for
 * the other's result.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ATemplateControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class ATemplatePresenter extends RxPresenter<ATemplateControl.View> implements ATemplateControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public ATemplatePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getActivityType() {
        mDataManager.getActivityType().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<ActivityTypeBean>>(mView) {
                    @Override
                    public void onNext(List<ActivityTypeBean> list) {
                        mView.getActivityType(list);
                    }
                });

    }

    @Override
    public void getTemplateList(String type) {
        mDataManager.getTemplateList(type).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<TemplateBean>>(mView) {
                    @Override
                    public void onNext(List<TemplateBean> list) {
                        mView.getTemplateList(list);
                    }
                });

    }
}
