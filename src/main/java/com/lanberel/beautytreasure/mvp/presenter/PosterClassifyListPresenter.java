/*
 * Presenter for a poster category screen that loads two lists through DataManager: the
 * PCTypeGroupBean groups for a type id, and a page of PCTypeTemplateBean templates described by a
 * parameter map. Each request builds the same chain: the DataManager observable goes through
 * RxUtil's result handler and then its scheduler transformer, and is subscribed with a
 * CommonSubscriber built on the current view. Only onNext is overridden, so each result goes to
 * exactly one view callback, and the presenter keeps no state between calls apart from its
 * DataManager.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.PosterClassifyListControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeGroupBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeTemplateBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PosterClassifyListPresenter extends RxPresenter<PosterClassifyListControl.View> implements PosterClassifyListControl.Presenter {

    /**
     * Set once by the injecting constructor and shared by both requests.
     */
    private DataManager mDataManager;

    @Inject
    public PosterClassifyListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * typeId is passed to DataManager without checks, and the list reaches the view only through
     * getTypeGroupSuc.
     */
    @Override
    public void getTypeGroup(String typeId) {
        mDataManager.getTypeGroup(typeId)
                .compose(RxUtil.<List<PCTypeGroupBean>>handleMMTCResult())
                .compose(RxUtil.<List<PCTypeGroupBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PCTypeGroupBean>>(mView) {
                    @Override
                    public void onNext(List<PCTypeGroupBean> data) {
                        mView.getTypeGroupSuc(data);
                    }
                });
    }

    /**
     * The map is forwarded unchanged, so any paging keys are the caller's job; isLoadMore only
     * picks the callback.
     */
    @Override
    public void getTypeTemplate(Map<String, Object> map, boolean isLoadMore) {
        mDataManager.getTypeTemplate(map)
                .compose(RxUtil.<List<PCTypeTemplateBean>>handleMMTCResult())
                .compose(RxUtil.<List<PCTypeTemplateBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<PCTypeTemplateBean>>(mView) {
                    @Override
                    public void onNext(List<PCTypeTemplateBean> data) {
                        // Anything the view throws while handling the list is caught and printed
                        // here, so it never leaves onNext.
                        try {
                            // true routes the page to getTypeTemplateMoreSuc; false routes it to
                            // getTypeTemplate.
                            if (isLoadMore)
                                mView.getTypeTemplateMoreSuc(data);
                            else
                                mView.getTypeTemplate(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
