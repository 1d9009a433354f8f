/*
 * Serves a commodity form: uploading an image body, loading the type list, fetching one product's
 * info, and submitting product bodies through addProduct or retAdd. Each method calls DataManager,
 * applies RxUtil.handleMMTCResult and then RxUtil.rxSchedulerHelper, and subscribes a
 * CommonSubscriber built with mView. That subscriber forwards the single result to the view's
 * matching Suc method. RequestBody arguments pass through untouched, so the caller is responsible
 * for their contents. No order between these calls is enforced here.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CreateCommodityControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.CommodityTyptListBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CreateCommodityPresenter extends RxPresenter<CreateCommodityControl.View> implements CreateCommodityControl.Presenter {
    /**
     * Assigned once in the injected constructor and shared by all five request methods.
     */
    private DataManager mDataManager;

    @Inject
    public CreateCommodityPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
    @Override
    public void updateImage(RequestBody body) {
        // The String result is handed to updateImageSuc exactly as received, with no check on its
        // content.
        mDataManager.updateImage(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<String>(mView) {
            @Override
            public void onNext(String s) {
                mView.updateImageSuc(s);
            }
        });
    }

    @Override
    public void getTypelist() {
        // Takes no arguments; the whole list of CommodityTyptListBean goes to getTypelistSuc in a
        // single call.
        mDataManager.getTypelist().compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<List<CommodityTyptListBean>>(mView) {
            @Override
            public void onNext(List<CommodityTyptListBean> list) {
                mView.getTypelistSuc(list);
            }
        });
    }

    @Override
    public void addProduct(RequestBody body) {
        // addProduct and retAdd both post a caller-built RequestBody and forward an untyped Object
        // result, which the view receives without any inspection.
        mDataManager.addProduct(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object  o) {
                mView.addProductSuc(o);
            }
        });
    }

    @Override
    public void getProductInfo(String productId) {
        // productId is passed as given, and the CommodityInfoBean result arrives at
        // getProductInfoSuc unchanged.
        mDataManager.getProductInfo(productId).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<CommodityInfoBean>(mView) {
            @Override
            public void onNext(CommodityInfoBean commodityInfoBean) {
                mView.getProductInfoSuc(commodityInfoBean);
            }
        });
    }

    @Override
    public void retAdd(RequestBody body) {
        mDataManager.retAdd(body).compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<Object>(mView) {
            @Override
            public void onNext(Object o) {
                mView.retAddSuc(o);
            }
        });
    }
}
