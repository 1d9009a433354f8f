/*
 * Loads paged sale and visitor lists of LockListBean. Each request takes a page number and an
 * isMore flag, and each list has separate first-page and more-page callbacks.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean

interface TuoKeContentDetailControl {
    interface View : BaseView {
       fun getlockSaleListSuc(beans : List<LockListBean>)
        fun getlockSaleListMoreSuc(beans : List<LockListBean>)
        fun getlockVisitorsSuc(beans : List<LockListBean>)
        fun getlockVisitorsMoreSuc(beans : List<LockListBean>)
    }

    /**
     * The bare View resolves to the nested TuoKeContentDetailControl.View, the same type other
     * contracts spell out in full.
     */
    interface Presenter : BasePresenter<View> {
        fun getlockSaleList(page : Int,isMore: Boolean)
        fun getlockVisitors(page : Int,isMore: Boolean)
    }
}
