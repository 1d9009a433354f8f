/*
 * Pairs a paged project-list request with two view methods of the same list type. The isLoadMore
 * flag sits beside them, so an implementation can send a first page and a following page to
 * different handlers.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;

import java.util.List;

public interface ATProjectControl {

    interface Presenter extends BasePresenter<ATProjectControl.View> {

        /**
         * Takes both a page number and a page size, unlike ATSeenedControl, whose request takes no
         * size.
         */
        void getItem(int page, int pageRow, boolean isLoadMore);
    }

    interface View extends BaseView {

        void getItemSuc(List<ActivityProjectBean> response);
        void getItemMoreSuc(List<ActivityProjectBean> response);

    }
}
