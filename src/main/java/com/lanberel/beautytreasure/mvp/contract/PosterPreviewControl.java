/*
 * Poster preview contract: getPosterInfo looks up one poster by code, and the View receives it as
 * a PosterBrowseBean, the same type the browse list uses.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;

public interface PosterPreviewControl {
    interface View extends BaseView{
        void getPosterInfoSucceed(PosterBrowseBean posterBrowseBean);
    }

    interface Presenter extends BasePresenter<PosterPreviewControl.View> {
        void getPosterInfo(String code);
    }
}
