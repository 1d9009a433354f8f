/*
 * Pairs a View that receives a RegisterInfoBean with a Presenter whose single request takes no
 * arguments, so any input comes from outside the call.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.RegisterInfoBean;

/**
 * 类名：RegisterInfoControl
 */

public interface RegisterInfoControl {
    interface View extends BaseView{
        void getRegisterInfoSucceed(RegisterInfoBean bean);
    }

    interface Presenter extends BasePresenter<View>{
        void getRegisterInfo();
    }
}
