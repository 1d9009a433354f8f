/*
 * Pairs a View and a Presenter for withdrawal records: the View receives a list of
 * WithdrawalInfoBean or a single WithdrawalInfoMoneyBean.
 */
package com.lanberel.beautytreasure.mvp.contract;

import com.lanberel.beautytreasure.base.BasePresenter;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoMoneyBean;

import java.util.List;

/**
 * 类名：WithdrawalSubsidiaryControl
 */

public interface WithdrawalSubsidiaryControl {

    interface View extends BaseView {
        /**
         * The View and the Presenter share the names loadWithdrawInfo and loadWithdrawDetail; on
         * the View they take results, and on the Presenter they take a String tag or id.
         */
        void loadWithdrawInfo(List<WithdrawalInfoBean> infoBeans);
        void loadWithdrawDetail(WithdrawalInfoMoneyBean moneyBean);

    }

    interface Presenter extends BasePresenter<View>{
        void loadWithdrawInfo(String tag);
        void loadWithdrawDetail(String id);
    }
}
