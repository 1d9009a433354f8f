/*
 * Sends a request that sets a photo as the cover image for a type. The parameter map is forwarded
 * unchanged, and the untyped result that comes out of the transformer and scheduler chain is
 * passed to the view; errors stay with CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PhotoPageControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class PhotoPagePresenter extends RxPresenter<PhotoPageControl.View> implements PhotoPageControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PhotoPagePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void setAsImageTypeCover(Map<String,Object> parms) {
        mDataManager.setAsImageTypeCover(parms)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setAsImageTypeCoverSucceed(o);
                    }
                });
    }
}
