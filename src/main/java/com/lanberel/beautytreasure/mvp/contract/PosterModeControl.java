/*
 * Paged poster mode contract: getPosterModeList takes a start id and a load-more flag, and
 * PosterModeBean pages arrive through separate first and "more" View callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;

import java.util.List;

public interface PosterModeControl {
    interface View extends BaseView{
        void getPosterModeListSucceed(List<PosterModeBean> list);
        void getPosterModeListMoreSucceed(List<PosterModeBean> list);
    }

    interface Presenter extends BasePresenter<PosterModeControl.View> {
        void getPosterModeList(int startId, boolean isLoadMore);
    }
}
