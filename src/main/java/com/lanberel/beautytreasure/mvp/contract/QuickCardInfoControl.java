/*
 * Pairs a View that receives a QuickCardDetailBean with a Presenter bound to that View through
 * BasePresenter, whose single request method takes its parameters as a String-to-Object Map.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;

import java.util.Map;

/**
 * 类名：QuickCardInfoControl
 */

public interface QuickCardInfoControl {
    interface View extends BaseView{
        void getCardInfoSuc(QuickCardDetailBean object);
    }

    interface Presenter extends BasePresenter<View>{

        void getCardInfo(Map<String, Object> map);
    }
}
