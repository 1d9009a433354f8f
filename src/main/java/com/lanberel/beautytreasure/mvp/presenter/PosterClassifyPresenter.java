/*
 * Presenter that loads two lists through DataManager: a list of PCLeftBean with no arguments, and
 * a list of PCRightBean for a given type id. Both calls pass the observable through RxUtil's
 * result handler and scheduler transformer, then subscribe a CommonSubscriber built on the view.
 * Each onNext hands the list to a single view callback. The presenter keeps no selection between
 * the two calls, so the caller must supply the type id for the second one itself.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PosterClassifyControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PCLeftBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCRightBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PosterClassifyPresenter extends RxPresenter<PosterClassifyControl.View> implements PosterClassifyControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PosterClassifyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Takes no input and delivers the list through getPCLeftTypeSuc.
     */
    @Override
    public void getPCLeftType() {
        mDataManager.getPCLeftType()
                .compose(RxUtil.<List<PCLeftBean>>handleMMTCResult())
                .compose(RxUtil.<List<PCLeftBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PCLeftBean>>(mView) {
                    @Override
                    public void onNext(List<PCLeftBean> data) {
                        mView.getPCLeftTypeSuc(data);
                    }
                });
    }

    /**
     * typeId goes to DataManager without checks, and the result arrives through getPCRightDataSuc.
     */
    @Override
    public void getPCRightData(String typeId) {
        mDataManager.getPCRightData(typeId)
                .compose(RxUtil.<List<PCRightBean>>handleMMTCResult())
                .compose(RxUtil.<List<PCRightBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PCRightBean>>(mView) {
                    @Override
                    public void onNext(List<PCRightBean> data) {
                        mView.getPCRightDataSuc(data);
                    }
                });
    }
}
