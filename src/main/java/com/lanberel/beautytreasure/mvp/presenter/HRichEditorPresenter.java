/*
 * Forwards rich-editor activity saves and edits to DataManager and hands the results to the view.
 * Both methods run their request through RxUtil.handleMMTCResult and rxSchedulerHelper, then
 * subscribe with a CommonSubscriber bound to mView. Only onNext is overridden, so all failure
 * handling comes from CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.HRichEditorControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.SaveActivityBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HRichEditorPresenter extends RxPresenter<HRichEditorControl.View> implements HRichEditorControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public HRichEditorPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void saveActivity(RequestBody body) {
        // The request body is passed on unchanged, and the success callback receives an untyped
        // Object.
        mDataManager.saveActivity(body)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.saveActivitySuc(bean);
                    }

                });

    }

    @Override
    public void activityEdit(String activityId, String content) {
        // Takes the activity id and the new content as plain strings and reports the result to the
        // view as a SaveActivityBean.
        mDataManager.activityEdit(activityId, content)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<SaveActivityBean>(mView) {
                    @Override
                    public void onNext(SaveActivityBean bean) {
                        mView.activityEditSuc(bean);
                    }

                });

    }
}
