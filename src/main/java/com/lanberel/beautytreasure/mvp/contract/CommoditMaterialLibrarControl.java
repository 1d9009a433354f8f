/*
 * Pairs a single request for a type list, with no arguments, with a view method taking a
 * CMLibrarBean list.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;

import java.util.List;

public interface CommoditMaterialLibrarControl {

    interface Presenter extends BasePresenter<CommoditMaterialLibrarControl.View> {

        void getTwoType();
    }

    interface View extends BaseView {

        void getTwoTypeSuc(List<CMLibrarBean> response);
    }
}
