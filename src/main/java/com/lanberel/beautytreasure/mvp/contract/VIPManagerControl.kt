/*
 * Declares the contract for managing stored-value cards. It lists every card with no paging and
 * deletes one by card_id, and the view gets the list or an untyped delete result.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean

/**
 * 储值管理的 接口 声明
 */
public interface VIPManagerControl {
    interface View : BaseView {
        fun getCardListSuc(list: MutableList<VCardItemBean>)
        fun delCardSuc(result: Any)
    }

    interface Presenter : BasePresenter<View> {
        // 查看所有 的 储值卡
        fun getCardList()
        // 删除 储值卡
        fun delCard(card_id: String)

    }


}
