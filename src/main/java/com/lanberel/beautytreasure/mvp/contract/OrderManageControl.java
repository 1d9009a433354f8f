/*
 * Empty contract: the View and Presenter declare no methods beyond those inherited from BaseView
 * and BasePresenter.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

public interface OrderManageControl {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<OrderManageControl.View> {

    }
}
