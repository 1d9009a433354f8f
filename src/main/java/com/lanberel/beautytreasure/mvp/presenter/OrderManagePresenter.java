/*
 * Presenter for the order-management view. It only stores the DataManager supplied through its
 * injected constructor and declares no request methods of its own.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.OrderManageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;

import javax.inject.Inject;

public class OrderManagePresenter extends RxPresenter<OrderManageControl.View> implements OrderManageControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public OrderManagePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
}
