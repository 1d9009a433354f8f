/*
 * Modification record contract: the Presenter looks up a ModifyBean by code, and the View receives
 * it through its single success callback.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.ModifyBean;

public interface ModifyRecordControl {
    interface View extends BaseView{
        void getModifySuc(ModifyBean modifyBean);
    }
    interface Presenter extends BasePresenter<ModifyRecordControl.View> {
        void getModify(String code);
    }
}
