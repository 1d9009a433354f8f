/*
 * Rich-editor contract whose Presenter, bound to this View through BasePresenter, loads a
 * SaveActivityBean by type and code or saves a caller-built OkHttp RequestBody, and whose View has
 * one success callback for each.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.SaveActivityBean;

import okhttp3.RequestBody;

public interface HRichEditorControl {
    interface View extends BaseView {
        void activityEditSuc(SaveActivityBean bean);
        void saveActivitySuc(Object o);
    }

    interface Presenter extends BasePresenter<HRichEditorControl.View> {
        void activityEdit(String type,String code);
        void saveActivity(RequestBody requestBody);
    }
}
