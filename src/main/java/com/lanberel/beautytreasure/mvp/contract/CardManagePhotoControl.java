/*
 * Pairs a single request for cover photos, with no arguments, with a view method taking a
 * CardPhotoBean list.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CardPhotoBean;

import java.util.List;

public interface CardManagePhotoControl {
    interface Presenter extends BasePresenter<CardManagePhotoControl.View> {
        void getCover();
    }

    //view接口
    interface View extends BaseView {

        void getCoverSucceed(List<CardPhotoBean> data);

    }
}
