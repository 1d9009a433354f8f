/*
 * Loads the income details for one date and type. The result goes to one of two view callbacks,
 * depending on whether a first load or a load-more was requested. Before any request, it checks
 * for a network connection through SystemUtil. With no network, the view gets an error message and
 * nothing is sent. Otherwise the request is composed with handleMMTCResult and rxSchedulerHelper,
 * and subscribed with a CommonSubscriber built with the view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.TouchBalanceDetailContorl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceDetailBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class TouchBalanceDetailPresenter extends RxPresenter<TouchBalanceDetailContorl.View>
        implements TouchBalanceDetailContorl.Presenter {
    private DataManager mDataManager;

    @Inject
    public TouchBalanceDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void loadIncomeDetailOfDate(final String date, final int type, final boolean isLoadmore) {
        // With no connection, the method returns early after showErrorMsg, so neither success
        // callback runs and no request is made.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadIncomeDetailOfDate(date, type)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BalanceDetailBean>>(mView) {
                    @Override
                    public void onNext(List<BalanceDetailBean> beans) {
                        // isLoadmore only chooses the callback; the request is the same either
                        // way. true sends the list to loadMoreDetailSucceed and false sends it to
                        // loadDetailSucceed. The parameter is final so the subscriber can read it.
                        if (isLoadmore) {
                            mView.loadMoreDetailSucceed(beans);
                        } else {
                            mView.loadDetailSucceed(beans);
                        }
                    }
                });
    }
}
