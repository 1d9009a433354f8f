/*
 * Loads a single withdrawal record by withdrawals_id and hands the WithdrawalsDetailBean to
 * withdrawalsInfoSuc.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsDetailBean
import com.lanberel.beautytreasure.utils.SystemUtil

interface FinancialWithdrawalDetailCotrol {
    interface View : BaseView {
        fun withdrawalsInfoSuc(bean : WithdrawalsDetailBean)
    }

    interface Presenter : BasePresenter<FinancialWithdrawalDetailCotrol.View> {
        /**
         * Because situation comes first and has a default, callers that omit it must pass
         * withdrawals_id by name. version is read from SystemUtil.getVerName() on each such call.
         */
        fun withdrawalsInfo(situation: Int = 0,withdrawals_id : String, version : String = SystemUtil.getVerName())
    }
}
