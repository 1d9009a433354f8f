/*
 * Pairs requests for activity types and for a type's template list with two view methods, each
 * taking a list.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityTypeBean;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;

import java.util.List;

public interface ATemplateControl {

    interface Presenter extends BasePresenter<ATemplateControl.View> {

        void getActivityType();

        void getTemplateList(String type);
    }

    interface View extends BaseView {

        /**
         * Shares its name with the presenter method but takes a list; the two live in separate
         * interfaces, so they do not clash.
         */
        void getActivityType(List<ActivityTypeBean> response);

        void getTemplateList(List<TemplateBean> response);
    }
}
