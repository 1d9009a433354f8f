/*
 * Pairs setting and getting schedule times with view methods taking an Object and a
 * ScheduleTimesBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ScheduleTimesBean;

import java.util.Map;

public interface BusinessHoursControl {
    interface Presenter extends BasePresenter<BusinessHoursControl.View> {
        /**
         * Uses a String-to-String map, unlike most requests here, which use String-to-Object maps,
         * so every value must be text.
         */
        void setScheduleTimes(Map<String, String> params);

        void getScheduleTimes();

    }

    //view接口
    interface View extends BaseView {
        void setScheduleTimesSucceed(Object response);

        void getScheduleTimesSucceed(ScheduleTimesBean response);

    }
}
