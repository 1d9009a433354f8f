/*
 * Loads pages of the group-order list and tells the view whether each page is a first load or a
 * continuation. loadData checks connectivity and requests the page from
 * DataManager.loadSpellGroupList with an empty third argument. It unwraps the list through
 * RxUtil.handleMMTCResult and rxSchedulerHelper, then hands it to a CommonSubscriber bound to
 * mView.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.BulkOrderItemControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.SpellGroupBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * des: 拼单列表
 */
public class BulkOrderItemPresenter extends RxPresenter<BulkOrderItemControl.View> implements BulkOrderItemControl.Presenter {

    private final DataManager mDataManager;

    @Inject
    public BulkOrderItemPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void loadData(int page, final int pageSize, final boolean isLoadMore) {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showErrorMsg("当前网络无连接");
            return;
        }
        mDataManager.loadSpellGroupList(page, pageSize, "")
                .compose(RxUtil.<List<SpellGroupBean>>handleMMTCResult())
                .compose(RxUtil.<List<SpellGroupBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<SpellGroupBean>>(mView) {
                    @Override
                    public void onNext(List<SpellGroupBean> list) {
                        // isLoadMore picks the callback. For example, page 1 with isLoadMore false
                        // goes to loadSucceed, while page 2 with true goes to loadMoreSucceed.
                        if (isLoadMore) {
                            mView.loadMoreSucceed(list);
                        } else {
                            mView.loadSucceed(list);
                        }
                    }
                });
    }
}
