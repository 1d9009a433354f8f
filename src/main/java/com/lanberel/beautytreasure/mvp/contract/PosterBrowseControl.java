/*
 * Poster browse contract: getPosterBrowseList takes no arguments, and the View receives the whole
 * result as one PosterBrowseBean list with no separate paging callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;

import java.util.List;

public interface PosterBrowseControl {
    interface View extends BaseView{
        void getPosterBrowseListSucceed(List<PosterBrowseBean> list);
    }
    interface Presenter extends BasePresenter<PosterBrowseControl.View> {
        void getPosterBrowseList();
    }
}
