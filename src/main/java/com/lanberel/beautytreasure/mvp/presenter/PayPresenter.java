/*
 * Starts server requests for a payment and sharing screen and hands each result to the attached
 * view. Every public method follows one chain: ask DataManager for an observable, pass it first
 * through an RxUtil result transformer and then through the scheduler helper, and subscribe with a
 * CommonSubscriber built around mView. Each subscriber overrides only onNext, which calls exactly
 * one view callback, so errors and completion are left entirely to CommonSubscriber. mView,
 * inherited from RxPresenter, is read both when the subscriber is built and again when a result
 * arrives.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PayControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardShareBean;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PayPresenter extends RxPresenter<PayControl.View> implements PayControl.Presenter{

    /**
     * Source of every request below; set once by the injected constructor and not reassigned
     * anywhere in this class.
     */
    private DataManager mDataManager;

    @Inject
    public PayPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getWxPayInfoOfBuyNow(String parms) {
        // parms is forwarded unchanged, and the view receives the WxPayBean exactly as it leaves
        // the transformer chain.
        mDataManager.getWxPayInfoOfBuyNow(parms)
                .compose(RxUtil.<WxPayBean>handleMMTCResult())
                .compose(RxUtil.<WxPayBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<WxPayBean>(mView) {
                    @Override
                    public void onNext(WxPayBean wxPayBean) {
                        mView.getWxPayInfoOfBuyNowSucceed(wxPayBean);
                    }
                });
    }

    @Override
    public void updateImage(RequestBody file) {
        // The request body is passed straight through, and the String emitted after transformation
        // goes to the view as the uploaded path.
        mDataManager.updateImage(file)
                .compose(RxUtil.<String>handleMMTCResult())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String path) {
                        mView.updateSucceed(path);
                    }
                });
    }

    @Override
    public void setClientTag(String tag) {
        // Unlike the other methods, this one applies handleKaiYanResult and keeps
        // BaseRseponse<Object> as the element type, so the view receives the response wrapper
        // itself rather than a bean.
        mDataManager.setClientTag(tag)
                .compose(RxUtil.<BaseRseponse<Object>>handleKaiYanResult())
                .compose(RxUtil.<BaseRseponse<Object>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseRseponse<Object>>(mView) {
                    @Override
                    public void onNext(BaseRseponse<Object> objectBaseRseponse) {
                        mView.setClientTagSucceed(objectBaseRseponse);
                    }
                });
    }

    @Override
    public void getCardShareImage(String url) {
        mDataManager.getCardShareImage(url)
                .compose(RxUtil.<CardShareBean>handleMMTCResult())
                .compose(RxUtil.<CardShareBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CardShareBean>(mView) {
                    @Override
                    public void onNext(CardShareBean cardShareBean) {
                        // Only the path of the CardShareBean reaches the view; its other fields
                        // are dropped at this point.
                        mView.getCardShareImageSucceed(cardShareBean.getPath());
                    }
                });
    }

    @Override
    public void getStoreCardShareImg(String value, String cardType) {
        // value and cardType are forwarded in this order; getObjectShareImg takes the same pair
        // but calls a different DataManager request and yields a different bean.
        mDataManager.getStoreCardShareImg(value,cardType)
                .compose(RxUtil.<StoreCardImgBean>handleMMTCResult())
                .compose(RxUtil.<StoreCardImgBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<StoreCardImgBean>(mView) {
                    @Override
                    public void onNext(StoreCardImgBean path) {
                        // The whole StoreCardImgBean is handed on, unlike getCardShareImage, which
                        // extracts a single field.
                        mView.getStoreCardShareImgSuc(path);
                    }
                });
    }

    @Override
    public void getObjectShareImg(String value, String cardType) {
        mDataManager.getObjectShareImg(value,cardType)
                .compose(RxUtil.<ObjectImgBean>handleMMTCResult())
                .compose(RxUtil.<ObjectImgBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ObjectImgBean>(mView) {
                    @Override
                    public void onNext(ObjectImgBean path) {
                        // As in getStoreCardShareImg, the complete bean goes to the view without
                        // being inspected.
                        mView.getObjectShareImgSuc(path);
                    }
                });
    }
}
