/*
 * Declares the MVP contract for a paged LockListBean list. The presenter has two fetches, each
 * taking a type, a page and a load-more flag, and the view has a first-load and a load-more
 * callback for each fetch.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.LockListBean

/**
 * 锁卡-，点击 分享控制操作判断
 */
public interface TuoKeContentListControl {
    interface View : BaseView {
        fun getlockListSuc(beans: MutableList<LockListBean>)
        fun getlockListMoreSuc(beans: MutableList<LockListBean>)
        fun getlocklowerShopSuc(beans: MutableList<LockListBean>)
        fun getlocklowerShopMoreSuc(beans: MutableList<LockListBean>)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The page number and isLoadMore go in together, so the caller chooses both the page and
         * which of the two view callbacks fits.
         */
        fun getlockList(type: Int, page: Int, isLoadMore: Boolean)
        fun getlocklowerShop(type: Int, page: Int, isLoadMore: Boolean)

    }


}
