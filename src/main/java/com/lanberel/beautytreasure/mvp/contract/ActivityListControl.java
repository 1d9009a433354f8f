/*
 * Pairs a presenter with a view for an activity list: paged loading through a parameter map, plus
 * delete, hide and poster actions keyed by id. The paged load has two view methods of one list
 * type, and the isLoadMore flag sits beside them. Delete and hide results arrive as untyped
 * Object, while the poster arrives as a SharePosterBean, the same type ATPreviewControl uses.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.mvp.model.bean.SharePosterBean;

import java.util.List;
import java.util.Map;

public interface ActivityListControl {

    interface Presenter extends BasePresenter<ActivityListControl.View> {

        /**
         * Paging and filter values go in the open map; isLoadMore is a separate argument, not a
         * map key.
         */
        void getActivityList(Map<String, Object> params, boolean isLoadMore);

        void del(String id);

        /**
         * The second argument is a String type, not a boolean flag.
         */
        void setHide(String id, String type);

        void sharePoster(String id);

    }

    interface View extends BaseView {
        void getActivityListSuc(List<ActivityListBean> response);

        void delSuc(Object response);

        void getActivityListMoreSuc(List<ActivityListBean> response);

        void setHideResult(Object response);

        void getPosterSuc(SharePosterBean response);
    }
}
