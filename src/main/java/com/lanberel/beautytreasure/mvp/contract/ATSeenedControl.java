/*
 * Pairs a paged, per-id request for viewer records with two view methods of one list type, one for
 * a first load and one for more. No page size is passed in.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ATSeenedbean;

import java.util.List;

public interface ATSeenedControl {

    interface Presenter extends BasePresenter<ATSeenedControl.View> {

        void getLooker(String id, int page, boolean isLoadMore);
    }

    interface View extends BaseView {

        void getLookerSuc(List<ATSeenedbean> response);

        void getLookerMoreSuc(List<ATSeenedbean> response);

    }
}
