/*
 * Pairs a single request, with no arguments, for store projects with a view method taking a
 * CardObjItem list.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CardObjItem;

import java.util.List;

public interface AddCardObjControl {
    interface Presenter extends BasePresenter<AddCardObjControl.View> {
        void getStoreProject();

    }

    //view接口
    interface View extends BaseView {

        void getStoreProjectSucceed(List<CardObjItem> response);

    }
}
