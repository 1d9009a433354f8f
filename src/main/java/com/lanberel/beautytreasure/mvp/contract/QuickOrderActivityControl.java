/*
 * Pairs a View and a Presenter whose two request methods take no arguments, so any input they need
 * comes from outside the call; results reach the View as a list of QuickLeftBean or as a
 * PendingNumBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.PendingNumBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickLeftBean;

import java.util.List;

/**
 * 类名：QuickOrderActivityControl
 */

public interface QuickOrderActivityControl {
    interface View extends BaseView{
        void getTypeListSuc(List<QuickLeftBean> list);

        void getOrderCountSuc(PendingNumBean pendingNumBean);
    }

    interface Presenter extends BasePresenter<View>{
        void getTypeList();

        void getOrderCount();
    }
}
