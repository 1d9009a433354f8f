/*
 * Pairs a View that receives a VersionBean or a LoginBean with a Presenter that checks for updates
 * by version name and checks login with no arguments.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.LoginBean;
import com.lanberel.beautytreasure.mvp.model.bean.VersionBean;

/**
 * 类名：VersionControl
 */

public interface VersionControl {
    interface View extends BaseView{
        void checkUpdateSucceed(VersionBean versionBean);

        void checkLoginSuc(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View>{
        void checkUpdate(String versionName);

        void checkLogin();

    }
}
