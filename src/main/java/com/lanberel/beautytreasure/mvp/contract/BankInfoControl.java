/*
 * Pairs a single request for bank details, with no arguments, with a view method taking a
 * BankBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.BankBean;

public interface BankInfoControl {
    interface Presenter extends BasePresenter<BankInfoControl.View> {
        void getBank();

    }

    //view接口
    interface View extends BaseView {
        void getSucceed(BankBean response);

    }
}
