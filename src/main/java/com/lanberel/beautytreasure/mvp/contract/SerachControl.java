/*
 * Declares an empty View and an empty Presenter bound to it; they add nothing beyond BaseView and
 * BasePresenter.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;

/**
 * 类名：SerachControl
 */

public interface SerachControl {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View>{

    }
}
