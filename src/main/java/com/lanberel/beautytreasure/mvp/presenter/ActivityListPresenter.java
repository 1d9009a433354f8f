/*
 * Drives an activity list screen. It loads pages of activities, deletes an activity by id,
 * requests a share poster for one, and sets its hidden state, each through DataManager. All four
 * methods use the same chain: the DataManager call, RxUtil.handleMMTCResult,
 * RxUtil.rxSchedulerHelper, then a CommonSubscriber on mView whose onNext passes the emitted value
 * to a matching view method. The presenter keeps no state apart from the injected DataManager.
 * Nothing stops requests from overlapping, and each result reaches the view independently.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ActivityListControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ActivityListPresenter extends RxPresenter<ActivityListControl.View> implements ActivityListControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public ActivityListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getActivityList(Map<String, Object> params, boolean isLoad) {
        mDataManager.getActivityList(params).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<ActivityListBean>>(mView) {
                    @Override
                    public void onNext(List<ActivityListBean> list) {

                        if (isLoad) {
                            mView.getActivityListMoreSuc(list);
                        } else {
                            mView.getActivityListSuc(list);
                        }

                    }
                });
    }

    @Override
    public void del(String id) {
        mDataManager.del(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.delSuc(o);
                    }
                });

    }

    @Override
    public void sharePoster(String id) {
        mDataManager.sharePoster(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<SharePosterBean>(mView) {
                    @Override
                    public void onNext(SharePosterBean o) {
                        mView.getPosterSuc(o);
                    }
                });
    }

    @Override
    public void setHide(String id,String hide) {
        mDataManager.setHide(id,hide)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setHideResult(o);
                    }
                });
    }

}
