/*
 * Describes withdrawal history: withdrawalsCount loads a WithdrawalsCountBean summary, and
 * withdrawalsList loads pages of WithdrawalsBean. Results for the first page and for later pages
 * go to separate view callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsBean
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalsCountBean
import com.lanberel.beautytreasure.utils.SystemUtil

interface FinancialWithdrawalControl {
    interface View : BaseView {
        fun withdrawalsCountSuc(bean : WithdrawalsCountBean)
        fun withdrawalsListSuc(beans : List<WithdrawalsBean>)
        /**
         * This is the counterpart of withdrawalsListSuc, so the view can append later pages
         * instead of replacing the list.
         */
        fun withdrawalsListMoreSuc(beans : List<WithdrawalsBean>)
    }

    interface Presenter : BasePresenter<FinancialWithdrawalControl.View> {
        fun withdrawalsCount(situation: Int = 0)
        /**
         * isMore has no default and must always be passed. version defaults to
         * SystemUtil.getVerName(), which Kotlin evaluates again on every call that leaves it out.
         */
        fun withdrawalsList(type : Int, page:Int, situation: Int = 0,isMore : Boolean, version : String = SystemUtil.getVerName())
    }
}
