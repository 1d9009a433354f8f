/*
 * Pairs a presenter with a view for a preview screen, eight requests against eight view methods.
 * Most requests take only a string id, and two take a second string. Results come back as typed
 * lists, a SharePosterBean, or an untyped Object. The View is the type parameter of BasePresenter,
 * so one presenter is tied to this view type.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;

import java.util.List;

public interface ATPreviewControl {

    interface Presenter extends BasePresenter<ATPreviewControl.View> {

        /**
         * The hide value is a String, not a boolean, so the caller chooses its exact text form.
         */
        void setHide(String id, String hide);

        /**
         * Takes no arguments; its result is a UserTenpType list, the same type
         * ATSelImgControl.getTempType hands back.
         */
        void getBackType();

        void saveTemplate(String id, String templateType);

        void del(String id);

        void sharePoster(String id);

        void activityFinish(String id);

        void getStylen(String id);

        void changeStyle(String id, String type);
    }

    interface View extends BaseView {
        void setHideResult(Object response);

        /**
         * Takes the list for getBackType; the two names are spelled differently, so search for
         * both when renaming.
         */
        void getBaxkTypeSuc(List<UserTenpType> response);

        void saveTemplateSuc(Object response);

        void delSuc(Object response);

        void getPosterSuc(SharePosterBean response);

        void activityFinishSuc(Object response);

        void getStylenSuc(List<UserTemplateBean> response);


        void changeStyleSuc(Object response);

    }
}
