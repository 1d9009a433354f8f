/*
 * Pairs a View that receives a list of CityBean with a Presenter whose only request takes no
 * arguments.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;

import java.util.List;

/**
 * 类名：SelecteCityControl
 */

public interface SelecteCityControl {
    interface View extends BaseView{
        void getCitySucceed(List<CityBean> citys);
    }

    interface Presenter extends BasePresenter<View>{
        void getCity();
    }
}
