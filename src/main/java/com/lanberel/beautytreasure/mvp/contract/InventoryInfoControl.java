/*
 * getStorageInfo takes no arguments and the View's only callback receives one InventoryInfoBean;
 * the Presenter is bound to that View through BasePresenter.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryInfoBean;

public interface InventoryInfoControl {
    interface View extends BaseView{
        void getStorageInfoSuc(InventoryInfoBean bean);
    }

    interface Presenter extends BasePresenter<InventoryInfoControl.View> {
        void getStorageInfo();
    }
}
