/*
 * Fetches a list of CMLibrarBean entries through DataManager.getTwoType and passes it to the view
 * unchanged. It uses RxUtil's MMTC result handling and scheduler helper.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.CommoditMaterialLibrarControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CommoditMaterialLibrarPresenter extends RxPresenter<CommoditMaterialLibrarControl.View> implements CommoditMaterialLibrarControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public CommoditMaterialLibrarPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getTwoType() {
        // Only onNext is overridden, so failures are handled by CommonSubscriber, which receives
        // mView. Whatever list onNext gets, empty or not, goes straight to getTwoTypeSuc.
        mDataManager.getTwoType().compose(RxUtil.handleMMTCResult()).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<CMLibrarBean>>(mView) {
                    @Override
                    public void onNext(List<CMLibrarBean> bean) {
                        mView.getTwoTypeSuc(bean);
                    }
                });
    }
}
