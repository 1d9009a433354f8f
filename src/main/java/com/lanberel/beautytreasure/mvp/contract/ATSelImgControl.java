/*
 * Pairs a presenter with a view for choosing template images: a type list is fetched first, then
 * templates with paging. Both template callbacks take the same UserTemplateBean list, and the
 * isLoadMore flag sits beside them so a first page and a later page can reach different handlers.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.mvp.model.bean.UserTenpType;

import java.util.List;
import java.util.Map;

public interface ATSelImgControl {

    interface Presenter extends BasePresenter<ATSelImgControl.View> {

        void getTempType();

        /**
         * Filters and paging travel in the open map, so the keys are not checked by this type.
         */
        void getUseTemplate(Map<String, Object> params, boolean isLoadMore);
    }

    interface View extends BaseView {
        void getTempTypeSuc(List<UserTenpType> response);

        void getUseTemplateSuc(List<UserTemplateBean> response);

        void getUseTemplateMoreSuc(List<UserTemplateBean> response);
    }
}
