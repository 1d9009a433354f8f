/*
 * Presenter behind several paged searches: verify orders, object orders, group orders, pay orders
 * and card orders. It asks DataManager for each page and passes the result to the bound view. Four
 * loaders first test SystemUtil.isNetworkConnected and give up early when offline;
 * getCardOrderList skips that test. Each request is composed with RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper, and a CommonSubscriber on mView receives it. isLoadMore decides, per
 * call, whether the view's load-more callback or its first-page callback gets the list.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.SearchDetailControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.OrderManageBane;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchDetailPresenter extends RxPresenter<SearchDetailControl.View> implements SearchDetailControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public SearchDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
    @Override
    public void loadOrderVreifyListData(int page, String searchType, final boolean isLoadMore) {
        // When the device is offline, the view gets the no-connection message and the method
        // returns before any request is made, so neither success callback fires for this call.
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadOrderVreifyListData(page,searchType).compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<OrderVerifyBean>>(mView) {
                    @Override
                    public void onNext(List<OrderVerifyBean> orderVerifyBeen) {
                        if (isLoadMore){
                            mView.loadMoreVerifyDataSucceed(orderVerifyBeen);
                        }else {
                            mView.loadVerifyDataSucceed(orderVerifyBeen);
                        }
                    }
                });
    }

    @Override
    public void loadObjectOrderList(int page, int status, String searchTxt, final boolean isLoadMore) {
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadObjectOrderList(page,status, (searchTxt))
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<OrderManageBane>>(mView) {
                    @Override
                    public void onNext(List<OrderManageBane> data) {
                        // The view call is wrapped so that an exception thrown by either callback
                        // is printed here instead of propagating out of onNext.
                        try {
                            if (isLoadMore) {
                                mView.loadMoreObjectSucceed(data);
                            } else {
                                mView.loadObjectSucceed(data);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void loadBulkData(int page, int status, String searchTxt, final boolean isLoadMore) {
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadSpellGroupList(page, status, searchTxt)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<SpellGroupBean>>(mView) {
                    @Override
                    public void onNext(List<SpellGroupBean> bulkBeen) {
                        if (isLoadMore) {
                            mView.loadMoreBulkSucceed(bulkBeen);
                        } else {
                            mView.loadBulkSucceed(bulkBeen);
                        }

                    }
                });
    }

    @Override
    public void loadPayData(int page, String searchTxt, final  boolean isLoadMore) {
        if(!SystemUtil.isNetworkConnected()){
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadPayOrder(page,searchTxt)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<PayOrderBean>>(mView) {
                    @Override
                    public void onNext(List<PayOrderBean> payOrderBeen) {
                        if (isLoadMore) {
                            mView.loadMorePaySucceed(payOrderBeen);
                        } else {
                            mView.loadPaySucceed(payOrderBeen);
                        }
                    }
                });
    }

    @Override
    public void loadDetailSearch(String searchText, int type, int mCurrentCounter, int PAGE_SIZE, boolean isLoadMore) {

    }

    @Override
    public void getCardOrderList(final boolean isLoadMore,int page,String keyword) {
        mDataManager.getCardOrderList(page,keyword)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<CardOrderBean>>(mView) {
                    @Override
                    public void onNext(List<CardOrderBean> data) {
                        if (isLoadMore){
                          mView.getCardOrderListMoreSucceed(data);
                        }else {
                            mView.getCardOrderListSucceed(data);
                        }
                    }
                });
    }


}
