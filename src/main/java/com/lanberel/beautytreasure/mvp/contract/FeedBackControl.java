/*
 * Pairs a feedback View, which receives a BaseRseponse<Object> on success, with a Presenter bound
 * to that View through BasePresenter that submits the feedback as a key-value map.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import java.util.Map;

public interface FeedBackControl {
    interface View extends BaseView {
        void submitSucceed(BaseRseponse<Object> baseRseponse);
    }

    interface Presenter extends BasePresenter<FeedBackControl.View> {
        void startFeedBack(Map<String, Object> map);
    }
}
