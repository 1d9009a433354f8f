/*
 * Loads and deletes the user's templates through DataManager and passes each result to a view
 * callback. getMyTemplists handles both the first load and later pages, and its isMore flag picks
 * which view method gets the list.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.MeATemplateControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class MeATemplatePresenter extends RxPresenter<MeATemplateControl.View> implements MeATemplateControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public MeATemplatePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMyTemplists(int progress, boolean isMore) {
        mDataManager.getMyTemplists(progress)
                .compose(RxUtil.<List<ActivityListBean>>handleMMTCResult())
                .compose(RxUtil.<List<ActivityListBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<ActivityListBean>>(mView) {
                    @Override
                    public void onNext(List<ActivityListBean> bean) {
                        // isMore is captured per call, so each result goes to the callback chosen
                        // by the request that produced it, even if requests overlap.
                        if (isMore)
                            mView.getMyTemplistsMore(bean);
                        else
                            mView.getMyTemplists(bean);
                    }
                });
    }

    /**
     * Deletes by key and forwards whatever object the request emits to delTempSuc unchanged.
     */
    @Override
    public void delTemp(String key) {
        mDataManager.delTemp(key)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.delTempSuc(data);
                    }
                });
    }
}
