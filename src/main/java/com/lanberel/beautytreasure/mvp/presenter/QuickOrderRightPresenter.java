/*
 * Loads items for one category and sends the result to one of four view callbacks, chosen by two
 * flags from the caller. type selects between card handling and goods handling, and isMore selects
 * between a first load and an added page. Both flags are final so the anonymous subscriber can
 * read them when the response arrives, after getTypeItems has already returned.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.base.RxPresenter;
import com.lanberel.beautytreasure.component.CommonSubscriber;
import com.lanberel.beautytreasure.mvp.contract.QuickOrderRightControl;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuickOrderRightPresenter extends RxPresenter<QuickOrderRightControl.View>
        implements QuickOrderRightControl.Presenter {

    private DataManager mDataManager;

    @Inject
    public QuickOrderRightPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getTypeItems(Map<String, Object> map, final String type, final boolean isMore) {
        mDataManager.getTypeItems(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.<List<QuickItemBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<QuickItemBean>>(mView) {
                    @Override
                    public void onNext(List<QuickItemBean> quickItemBeen) {
                        // Only the exact string "2" selects the card callbacks. Any other value
                        // falls through to goods, including null, which equals handles without
                        // throwing. For example, type "2" with isMore true calls
                        // getTypeItemsCardMoreSuc, while type "1" with isMore false calls
                        // getTypeItemsGoodsSuc.
                        if ("2".equals(type)) {
                            if (isMore) {
                                mView.getTypeItemsCardMoreSuc(quickItemBeen);
                            } else {
                                mView.getTypeItemsCardSuc(quickItemBeen);
                            }
                        } else {
                            if (isMore) {
                                mView.getTypeItemsGoodsMoreSuc(quickItemBeen);
                            } else {
                                mView.getTypeItemsGoodsSuc(quickItemBeen);
                            }
                        }
                    }
                });
    }
}
