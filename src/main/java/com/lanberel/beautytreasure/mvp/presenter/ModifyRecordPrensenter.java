/*
 * Fetches one modification record by key through DataManager and passes the result object to the
 * view's getModifySuc unchanged. No other state or checks are involved.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ModifyRecordControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ModifyBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class ModifyRecordPrensenter extends RxPresenter<ModifyRecordControl.View> implements ModifyRecordControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public ModifyRecordPrensenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getModify(String key) {
        // The key is forwarded as given; empty or null keys are not checked here.
        mDataManager.getModify(key)
                .compose(RxUtil.<ModifyBean>handleMMTCResult())
                .compose(RxUtil.<ModifyBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ModifyBean>(mView) {
                    @Override
                    public void onNext(ModifyBean bean) {
                        mView.getModifySuc(bean);
                    }
                });
    }
}
