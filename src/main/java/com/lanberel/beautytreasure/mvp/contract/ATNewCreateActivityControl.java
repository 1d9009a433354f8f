/*
 * Pairs a presenter with a view for one screen: the presenter takes a draft id or a map of
 * activity fields, and the view takes back an EditDraftBean or a String.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.EditDraftBean;

import java.util.Map;

public interface ATNewCreateActivityControl {

    interface Presenter extends BasePresenter<ATNewCreateActivityControl.View> {
        void getDraft(String id);

        /**
         * The open String-to-Object map means no key or value type is checked here; the caller
         * must build what the request needs.
         */
        void addActivity(Map<String, Object> params);
    }

    interface View extends BaseView {
        void getDraftSuc(EditDraftBean response);

        void addActivitySuc(String response);
    }
}
