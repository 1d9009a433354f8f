/*
 * Declares a paged card-list request and a share-image request, plus the callbacks a card screen
 * receives for them.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean

interface CardManageListControl {
    interface View : BaseView {
        fun getMyCard2Suc(beans: List<CardItemBean>)
        fun getMyCard2MoreSuc(beans: List<CardItemBean>)
        fun getStoreCardShareImgSuc(cardImg: StoreCardImgBean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The more flag travels with page, and the View has a separate More callback that takes
         * the same list type.
         */
        fun getMyCard2(status: Int, page: Int, more: Boolean)
        fun getStoreCardShareImg(card_id: String, mark: String)
    }
}
