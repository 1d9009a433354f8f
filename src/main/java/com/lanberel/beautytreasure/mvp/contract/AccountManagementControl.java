/*
 * Pairs two account actions, neither taking an argument, with view methods that take an untyped
 * Object.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

public interface AccountManagementControl {
    interface Presenter extends BasePresenter<AccountManagementControl.View> {
        void unLoad();

        void setDeviceUpdate();
    }

    //view接口
    interface View extends BaseView {
        void unLoadSucceed(Object response);

        /**
         * Has the same name as the presenter request but takes the response, so a class
         * implementing both interfaces gets two overloads.
         */
        void setDeviceUpdate(Object response);
    }
}
