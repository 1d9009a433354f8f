/*
 * Payment and sharing contract: a Wx pay info request for buy-now, three share-image lookups (card
 * by code, object by class and code, store card by code and store), a client tag setter and an
 * image upload taking a caller-built OkHttp RequestBody. Each Presenter request has exactly one
 * View callback, and the card share image and the upload both report a String named imgUrl.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean;
import com.lanberel.beautytreasure.mvp.model.bean.WxPayBean;

import okhttp3.RequestBody;

public interface PayControl {
    interface View extends BaseView{
        void getWxPayInfoOfBuyNowSucceed(WxPayBean wxPayBean);
        void getCardShareImageSucceed(String imgUrl);
        void setClientTagSucceed(Object o);
        void updateSucceed(String imgUrl);
        void getObjectShareImgSuc(ObjectImgBean objectImgBean);
        void getStoreCardShareImgSuc(StoreCardImgBean storeCardImgBean);
    }

    interface Presenter extends BasePresenter<PayControl.View> {
        void getWxPayInfoOfBuyNow(String code);
        void getCardShareImage(String code);
        void setClientTag(String code);
        void getObjectShareImg(String classId,String code);
        void getStoreCardShareImg(String code,String storeCode);    //获取普通物品卡分享
        void updateImage(RequestBody requestBody);
    }
}
