/*
 * Submits a card request body and fetches shop card details by id through DataManager, passing
 * each result to the AddCardContrlo view. Both methods chain RxUtil.handleMMTCResult and then
 * RxUtil.rxSchedulerHelper and subscribe with a CommonSubscriber built on mView. The presenter
 * holds no state besides the injected DataManager.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.AddCardContrlo;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AddCardBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddCardPresenter extends RxPresenter<AddCardContrlo.View> implements AddCardContrlo.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddCardPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void addCardApp(RequestBody params) {

        mDataManager.addCardApp(params)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.addCardAppSucceed(o);
                    }
                });
    }

    @Override
    public void getShopCardInfo(String id) {
        mDataManager.getShopCardInfo(id)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCardBean>(mView) {
                    @Override
                    public void onNext(AddCardBean addCardBean) {
                        mView.getShopCardInfoSucceed(addCardBean);
                    }
                });
    }
}
