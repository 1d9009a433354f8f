/*
 * Manages shop tags in two steps. getAllTags loads the available tags as a ShopTagBean and passes
 * them to getAllTagsSucceed. setShopTags sends the chosen tags as one string and reports through
 * setShopTagsSucceed. Both requests compose handleMMTCResult and then rxSchedulerHelper, and
 * subscribe with a CommonSubscriber built with the view. Both also use the DataManager given to
 * the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.StoreTagControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.ShopTagBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import javax.inject.Inject;

public class StoreTagPresenter extends RxPresenter<StoreTagControl.View>
        implements StoreTagControl.Presenter {
    private DataManager mDataManager;

    @Inject
    public StoreTagPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getAllTags() {
        // This takes no arguments; the full tag set arrives as a single ShopTagBean.
        mDataManager.getAllTags()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ShopTagBean>(mView) {
                    @Override
                    public void onNext(ShopTagBean shopTagBean) {
                        mView.getAllTagsSucceed(shopTagBean);
                    }
                });
    }

    @Override
    public void setShopTags(String tags) {
        // The chosen tags go as one string, so the caller decides how several tags are joined
        // before calling.
        mDataManager.setShopTags(tags)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.setShopTagsSucceed(o);
                    }
                });
    }
}
