/*
 * Handles the shop's main photos through three DataManager requests: uploading one image as a
 * RequestBody, uploading files as a MultipartBody, and saving image sources given as a string.
 * Every request is composed with handleMMTCResult and then rxSchedulerHelper, and is subscribed
 * with a CommonSubscriber built with the view. Among the three methods, only saveImgSrcs passes
 * its result to the view, through saveImgSrcsSucceed. The DataManager comes from the constructor
 * and is shared by every call.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.ShopMainPhotoControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.UpdateImagesBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopMainPhotoPresenter extends RxPresenter<ShopMainPhotoControl.View>
        implements ShopMainPhotoControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public ShopMainPhotoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void updateImage(RequestBody file) {
        // After the two transformers, the item reaching the subscriber is typed as a String, which
        // matches CommonSubscriber<String>.
        mDataManager.updateImage(file)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    @Override
    public void uploadFiles(MultipartBody updateImageReq) {
        // The whole multipart body is sent in one request. Its single result arrives typed as
        // UpdateImagesBean.
        mDataManager.uploadFiles(updateImageReq)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<UpdateImagesBean>(mView) {
                    @Override
                    public void onNext(UpdateImagesBean updateImagesBean) {
                    }
                });
    }

    @Override
    public void saveImgSrcs(String sources) {
        // All sources travel as one string, so the caller decides how several image sources are
        // combined into it.
        mDataManager.saveImgSrcs(sources)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.saveImgSrcsSucceed(o);
                    }
                });
    }
}
