/*
 * Loads a list of CardObjItem for the shop id held by DataManager and passes it to the
 * AddCardObjControl view. The request chains RxUtil.handleMMTCResult and RxUtil.rxSchedulerHelper,
 * and a CommonSubscriber on mView receives the list.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.AddCardObjControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CardObjItem;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class AddCardObjPresenter extends RxPresenter<AddCardObjControl.View> implements AddCardObjControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddCardObjPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getStoreProject() {

        // The id is read from DataManager at the moment of the call, so each request uses whatever
        // id it holds then. The caller supplies no id.
        String shopId = mDataManager.getID();

        mDataManager.getStoreProject(shopId)
        .compose(RxUtil.handleMMTCResult())
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<List<CardObjItem>>(mView) {
            @Override
            public void onNext(List<CardObjItem> cardObjItems) {
                mView.getStoreProjectSucceed(cardObjItems);
            }
        });
    }
}
