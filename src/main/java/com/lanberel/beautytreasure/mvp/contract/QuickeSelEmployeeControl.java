/*
 * Pairs a View that receives lists of EmployeeBean with a Presenter bound to it through
 * BasePresenter.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;

import java.util.List;

/**
 * 类名：QuickeSelEmployeeControl
 */

public interface QuickeSelEmployeeControl {
    interface View extends BaseView{
        void getEmployeeListSuc(List<EmployeeBean> data);

        void getEmployeeListMoreSuc(List<EmployeeBean> resultList);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * Takes an int status filter instead of a Map, plus an isMore switch that matches the
         * View's plain and More callbacks.
         */
        void getEmployeeList(int status, boolean isMore);
    }
}
