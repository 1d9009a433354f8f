/*
 * Presenter that loads employees one page at a time through DataManager and passes each page to
 * the bound view. The observable is composed with RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper, and a CommonSubscriber tied to mView receives the result. Only onNext
 * is overridden, so errors are left to CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickeSelEmployeeControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class QuickeSelEmployeePresenter extends RxPresenter<QuickeSelEmployeeControl.View>
        implements QuickeSelEmployeeControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public QuickeSelEmployeePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getEmployeeList(int page, boolean isLoadMore) {
        mDataManager.getEmployeeList(page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<EmployeeBean>>(mView) {
                    @Override
                    public void onNext(List<EmployeeBean> bean) {
                        if (isLoadMore) {
                            mView.getEmployeeListMoreSuc(bean);
                        } else {
                            mView.getEmployeeListSuc(bean);
                        }
                    }
                });
    }
}
