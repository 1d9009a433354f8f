/*
 * Album listing contract: picFigure takes no arguments, and the View receives the albums as a list
 * of AlbumBean through its one callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.AlbumBean;

import java.util.List;

public interface PicasaToolControl {
    interface View extends BaseView{
        void picFigureSucceed(List<AlbumBean> list);
    }
    interface Presenter extends BasePresenter<PicasaToolControl.View> {
        void picFigure();
    }
}
