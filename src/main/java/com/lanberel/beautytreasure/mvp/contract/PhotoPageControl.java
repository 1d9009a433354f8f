/*
 * Single-action contract: setAsImageTypeCover sends a parameter map, and the View's only callback
 * receives an untyped Object when it succeeds.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

import java.util.Map;

public interface PhotoPageControl {
    interface View extends BaseView{
        void setAsImageTypeCoverSucceed(Object o);
    }
    interface Presenter extends BasePresenter<PhotoPageControl.View> {
        void setAsImageTypeCover(Map<String, Object> map);
    }
}
