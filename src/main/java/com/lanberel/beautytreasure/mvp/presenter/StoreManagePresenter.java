/*
 * Drives the store-management screen through DataManager requests: loading store data, uploading
 * an image, setting the cover, saving the address and the detailed address, getting the app QR
 * code, and getting a share image. Every method composes handleMMTCResult and then
 * rxSchedulerHelper, and subscribes with a CommonSubscriber built with the view. Each onNext
 * forwards the result to one view callback. setCover is the one method that also writes back to
 * DataManager after success: it stores the cover image string through putAvatarlUrl. All requests
 * share the DataManager injected through the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.StoreManageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreManagePresenter extends RxPresenter<StoreManageControl.View>
        implements StoreManageControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public StoreManagePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getStoreManager() {
        // No arguments are sent. The StoreManagerBean result goes straight to
        // getStoreManagerSucceed.
        mDataManager.getStoreManager()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<StoreManagerBean>(mView) {
                    @Override
                    public void onNext(StoreManagerBean bean) {
                        mView.getStoreManagerSucceed(bean);
                    }
                });
    }

    @Override
    public void updateImage(RequestBody mBody) {
        // The uploaded body yields a String, which is passed to updateImageSucceed. Setting it as
        // the cover is left to a later setCover call.
        mDataManager.updateImage(mBody)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.updateImageSucceed(s);
                    }
                });
    }

    @Override
    public void setCover(final String img) {
        // img is final so the anonymous subscriber can read it inside onNext.
        mDataManager.setCover(img)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.setCoverSucceed(aBoolean);
                        // This runs only inside onNext, so the string is stored after the request
                        // delivers a result. It stores the img argument that was sent, not a value
                        // from the response, and it does so after the view callback.
                        mDataManager.putAvatarlUrl(img);
                    }
                });
    }

    @Override
    public void saveAddr(Map<String, Object> paramsMap) {
        // The parameter map is passed through unchanged; its keys are not checked here.
        mDataManager.saveAddr(paramsMap)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.saveAddrSucceed(o);
                    }
                });
    }

    @Override
    public void saveDetailAddr(String mBody) {
        // The detailed address travels as a plain String, separate from the map sent by saveAddr.
        mDataManager.saveDetailAddr(mBody)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.saveDetailAddrSucceed(o);
                    }
                });
    }

    /**
     * 生成二维码
     *
     */
    @Override
    public void showQrcodeApp() {
        // The QR result is a String that reaches the view as the url argument of showQrcodeApp.
        mDataManager.showQrcodeApp()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String url) {
                        mView.showQrcodeApp(url);
                    }
                });
    }

    /**
     * 生成锁中人分享图片
     *
     */
    @Override
    public void getLockUserShareImg(String url) {
        // The url argument goes to DataManager as given. The LockUserImgBean result goes to the
        // view's getLockUserShareImg.
        mDataManager.getLockUserShareImg(url)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<LockUserImgBean>(mView) {
                    @Override
                    public void onNext(LockUserImgBean imgBean) {
                        mView.getLockUserShareImg(imgBean);
                    }
                });
    }

}
