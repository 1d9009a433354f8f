/*
 * Sends goods data and loads existing goods for a product form. addGoods posts a caller-built
 * RequestBody, and getGoods fetches a GoodsInfoBean by productId. Both run the DataManager call
 * through RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper, and pass the single result to
 * the view's matching Suc method through a CommonSubscriber built with mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CreateProductControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.GoodsInfoBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CreateProductPresenter extends RxPresenter<CreateProductControl.View> implements CreateProductControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public CreateProductPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;

    }

    @Override
    public void addGoods(RequestBody body) {
        // The body is forwarded exactly as the caller built it, and the untyped result goes
        // straight to addGoodsSuc.
        mDataManager.addGoods(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.addGoodsSuc(o);
            }
        });

    }

    @Override
    public void getGoods(String productId) {
        // productId is passed unchanged, and the GoodsInfoBean result is given to getGoodsSuc with
        // no processing.
        mDataManager.getGoods(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<GoodsInfoBean>(mView) {
            @Override
            public void onNext(GoodsInfoBean goodsInfoBean) {
                mView.getGoodsSuc(goodsInfoBean);
            }
        });

    }
}
