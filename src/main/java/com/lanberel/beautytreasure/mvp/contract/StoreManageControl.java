/*
 * Declares the store-management contract: the Presenter reads the store, sets its cover, uploads
 * an image, saves addresses and fetches share data, and the View has a callback for each request,
 * with result types that vary.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreManagerBean;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 类名：StoreManageControl
 */

public interface StoreManageControl {
    interface View extends BaseView {
        void getStoreManagerSucceed(StoreManagerBean managerBean);
        /**
         * The result types differ from callback to callback: Boolean for the cover, String for the
         * uploaded image, and Object for the two address saves.
         */
        void setCoverSucceed(Boolean result);
        void updateImageSucceed(String result);
        void saveAddrSucceed(Object object);
        void saveDetailAddrSucceed(Object object);

        void getLockUserShareImg(LockUserImgBean data);

        void showQrcodeApp(String data);
    }

    interface Presenter extends BasePresenter<View> {
        void getStoreManager();

        void setCover(String url);
        void updateImage(RequestBody body);
        void saveAddr(Map<String, Object> map);
        /**
         * The detail address is sent as a single String, while saveAddr takes a Map.
         */
        void saveDetailAddr(String addr);

        void getLockUserShareImg(String url);

        /**
         * Takes no argument, while the View callback of the same name receives a String.
         */
        void showQrcodeApp();
    }

}
