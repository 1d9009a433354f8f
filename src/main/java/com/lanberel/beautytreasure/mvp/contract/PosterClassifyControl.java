/*
 * Two-pane poster classification contract: getPCLeftType loads PCLeftBean entries, and
 * getPCRightData loads PCRightBean entries for a type string, each through its own View callback.
 * The type parameter carries Retrofit's @Query annotation with the key "first".
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PCLeftBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCRightBean;

import java.util.List;

import retrofit2.http.Query;

public interface PosterClassifyControl {
    interface View extends BaseView{
        void getPCLeftTypeSuc(List<PCLeftBean> beans);
        void getPCRightDataSuc(List<PCRightBean> beans);
    }

    interface Presenter extends BasePresenter<PosterClassifyControl.View> {
        void getPCLeftType();
        void getPCRightData(@Query("first") String type);
    }
}
