/*
 * Reads and writes the set of pictures belonging to a type. picsOfType takes a type string and
 * delivers a List<String> to the view, while setPicsOfType sends a parameter map and passes back
 * whatever Object the server returns. Both methods use the same transformer, scheduler and
 * CommonSubscriber chain.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PicasaToolDetailControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PicasaToolDetailPresenter extends RxPresenter<PicasaToolDetailControl.View> implements PicasaToolDetailControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public PicasaToolDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void picsOfType(String type) {
        // The list from the chain is handed over as is, and any ordering comes from DataManager.
        mDataManager.picsOfType(type)
                .compose(RxUtil.<List<String>>handleMMTCResult())
                .compose(RxUtil.<List<String>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> strings) {
                        mView.picsOfTypeSucceed(strings);
                    }
                });
    }

    @Override
    public void setPicsOfType(Map<String,Object> parms) {
        // The map is forwarded without any checks, so its keys and values must already be in the
        // form DataManager expects.
        mDataManager.setPicsOfType(parms)
                .compose(RxUtil.<Object>handleMMTCResult())
                .compose(RxUtil.<Object>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setPicsOfTypeSucceed(o);
                    }
                });
    }
}
