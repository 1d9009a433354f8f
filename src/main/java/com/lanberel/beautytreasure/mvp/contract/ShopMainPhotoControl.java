/*
 * Declares a shop-photo contract whose Presenter saves image sources as one String or uploads
 * files as OkHttp bodies, and whose View receives an untyped Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类名：ShopMainPhotoControl
 */

public interface ShopMainPhotoControl {
    interface View extends BaseView{
        void saveImgSrcsSucceed(Object object);
    }

    interface Presenter extends BasePresenter<View>{
        void saveImgSrcs(String imgStr);

        /**
         * Only saveImgSrcs has a matching callback in this View; this method takes a
         * MultipartBody, and updateImage takes a RequestBody.
         */
        void uploadFiles(MultipartBody multipartBody);

        void updateImage(RequestBody fileProvider);
    }
}
