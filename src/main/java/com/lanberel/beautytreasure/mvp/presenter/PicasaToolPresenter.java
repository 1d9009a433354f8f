/*
 * Loads a list of albums with no arguments and hands it to the view. The DataManager observable
 * passes through the result transformer and the scheduler helper, onNext forwards the
 * List<AlbumBean> unchanged, and errors and completion stay with CommonSubscriber.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PicasaToolControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.AlbumBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PicasaToolPresenter extends RxPresenter<PicasaToolControl.View> implements PicasaToolControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PicasaToolPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void picFigure() {
        mDataManager.picFigure()
                .compose(RxUtil.<List<AlbumBean>>handleMMTCResult())
                .compose(RxUtil.<List<AlbumBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<AlbumBean>>(mView) {
                    @Override
                    public void onNext(List<AlbumBean> strings) {
                        mView.picFigureSucceed(strings);
                    }
                });
    }
}
