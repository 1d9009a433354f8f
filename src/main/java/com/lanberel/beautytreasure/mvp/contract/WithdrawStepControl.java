/*
 * Pairs a View that receives a WithdrawStepBean with a Presenter whose single request takes an id
 * string.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawStepBean;

/**
 * 类名：WithdrawStepControl
 */

public interface WithdrawStepControl {
    interface View extends BaseView{
        void loadWithdrawStepSucceed(WithdrawStepBean withdrawStepBean);
    }

    interface  Presenter extends BasePresenter<View>{
        void loadWithdrawStep(String id);
    }
}
