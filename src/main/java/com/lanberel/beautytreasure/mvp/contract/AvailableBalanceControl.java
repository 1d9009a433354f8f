/*
 * Pairs a balance request with a paged withdrawal-record request. The balance comes back as a
 * BalanceBean. The records go to two view methods of one list type, with a first-load flag beside
 * them.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalRecordBean;

import java.util.List;

public interface AvailableBalanceControl {
    interface Presenter extends BasePresenter<AvailableBalanceControl.View> {
        void loadBalance();

        /**
         * Takes a page number but no page size; the flag is the one that can separate a first load
         * from a later one.
         */
        void loadWithdrawalRecor(int page, boolean isLoadMoreting);

    }

    //view接口
    interface View extends BaseView {
        void loadBalanceSucceed(BalanceBean response);

        void loadWithdrawalRSucceed(List<WithdrawalRecordBean> data);

        void loadMoreWithdrawalRSucceed(List<WithdrawalRecordBean> data);
    }
}
