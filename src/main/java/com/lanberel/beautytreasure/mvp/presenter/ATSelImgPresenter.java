/*
 * Fetches template types and pages of user templates through DataManager and hands each result
 * list to the ATSelImgControl view. Each request passes its observable through
 * RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper. It then subscribes with a
 * CommonSubscriber built on mView. Only onNext is overridden, so every other callback comes from
 * CommonSubscriber. The constructor supplies the DataManager once, and both requests share it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ATSelImgControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ATSelImgPresenter extends RxPresenter<ATSelImgControl.View> implements ATSelImgControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public ATSelImgPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getTempType() {
        mDataManager.getTempType().compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<UserTenpType>>(mView) {
                    @Override
                    public void onNext(List<UserTenpType> list) {
                        mView.getTempTypeSuc(list);
                    }
                });
    }

    @Override
    public void getUseTemplate(Map<String, Object> params, boolean isLoadMore) {
        mDataManager.getUseTemplate(params).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<UserTemplateBean>>(mView) {
                    @Override
                    public void onNext(List<UserTemplateBean> list) {
                        if (isLoadMore) {
                            mView.getUseTemplateMoreSuc(list);
                        } else {
                            mView.getUseTemplateSuc(list);
                        }
                    }
                });
    }
}
