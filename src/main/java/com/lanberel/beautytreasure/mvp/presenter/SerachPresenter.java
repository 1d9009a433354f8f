/*
 * Presenter for saved search text that works directly through DataManager with no observable
 * chain. Each method returns as soon as its DataManager call does: serach forwards the text to
 * insertContent, queryAll returns the RealmResults from queryContentAll, and deleAll calls
 * deleteSearchAll.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.mvp.contract.SerachControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.SeachSatateBean;

import io.realm.RealmResults;

import javax.inject.Inject;

public class SerachPresenter extends RxPresenter<SerachControl.View> implements SerachControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public SerachPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public void serach(String content) {
        mDataManager.insertContent(content);
    }

    public RealmResults<SeachSatateBean> queryAll() {
        return mDataManager.queryContentAll();
    }

    public void deleAll() {
        mDataManager.deleteSearchAll();
    }
}
