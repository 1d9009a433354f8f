/*
 * Maintains two parallel sets of records, stock types and units, each with a list call, an add
 * taking a parameter map and a delete by id on the Presenter, and a matching View callback. Both
 * lists arrive as IntoOrOutTypeBean entries, and only the stock type list takes an int filter,
 * myCreate.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;

import java.util.List;
import java.util.Map;

public interface IntoOrOutTypeControl {
    interface View extends BaseView{
        void getStockTypeListSuc(List<IntoOrOutTypeBean> list);
        void addStockTypeSuc(Object o);
        void delStockType(Object o);

        void getUnitListSuc(List<IntoOrOutTypeBean> list);
        void addUnitSuc(Object o);
        void delUnit(Object o);
    }
    interface Presenter extends BasePresenter<IntoOrOutTypeControl.View> {
        void getStockTypeList(int myCreate);
        void addStockType(Map<String, Object> map);
        void delStockType(String id);

        void getUnitList();
        void addUnit(Map<String, Object> map);
        void delUnit(String id);

    }
}
