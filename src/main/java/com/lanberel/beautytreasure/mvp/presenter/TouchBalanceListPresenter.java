/*
 * Loads one page of the income list and passes it to the view. The page goes to a first-load
 * callback or a load-more callback, chosen by a flag. A network check through SystemUtil comes
 * first. Without a connection, the view gets an error message and the method returns before
 * building the request. With one, the request is composed with handleMMTCResult and
 * rxSchedulerHelper, and subscribed with a CommonSubscriber built with the view.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.TouchBalanceListControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.TouchBalanceBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class TouchBalanceListPresenter extends RxPresenter<TouchBalanceListControl.View>
        implements TouchBalanceListControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public TouchBalanceListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void loadIncomeList(final int page, final boolean isLoadmore) {
        // The early return means that with no network, no request is sent and neither list
        // callback fires.
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        // page is passed straight through. The presenter keeps no page counter, so the caller
        // tracks which page to ask for and sets isLoadmore to match.
        mDataManager.loadIncomeList(page)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<TouchBalanceBean>>(mView) {
                    @Override
                    public void onNext(List<TouchBalanceBean> touchBalanceBeans) {
                        // isLoadmore is final so the subscriber can read it. true sends the list
                        // to loadMoreIncomeListSecceed and false sends it to
                        // loadIncomeListSecceed.
                        if (isLoadmore) {
                            mView.loadMoreIncomeListSecceed(touchBalanceBeans);
                        } else {
                            mView.loadIncomeListSecceed(touchBalanceBeans);
                        }
                    }
                });
    }
}
