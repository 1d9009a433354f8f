/*
 * Profile contract in which four no-argument Presenter getters each pair with a View setter for
 * one value (nick name, avatar URL, level, examine string). getMyInfo delivers a
 * LoginBean.DataBean, and logoff has no View callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;

public interface MeControl {
    interface View extends BaseView {
        void setNickName(String name);
        void setAvatarUrl(String url);
        void setLevel(int level);
        void getMyInfoSucceed(LoginBean.DataBean bean);
        void setExamine(String examine);
    }
    interface Presenter extends BasePresenter<MeControl.View> {
        void getNickName();
        void getAvatarUrl();
        void getLevel();
        void getExamine();
        void getMyInfo();
        void logoff();
    }
}
