/*
 * Sends a card check request built from a raw request body and passes the value that comes back to
 * the view's checkCardSuc. The DataManager given to the constructor is the only data source, and
 * each call starts a new request that runs through two transformers before it is subscribed.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickCardHuaControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QuickCardHuaPresenter extends RxPresenter<QuickCardHuaControl.View>
        implements QuickCardHuaControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public QuickCardHuaPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void checkCard(RequestBody body) {
        // Only onNext is overridden, so every other event is left to CommonSubscriber, which
        // receives the view held when the request starts.
        mDataManager.checkCard(body)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.checkCardSuc(o);
                    }
                });
    }
}
