/*
 * Declares a contract that fetches the list of card backgrounds, with no arguments, and returns it
 * as CardBgBean items.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CardBgBean

/**
 * 选择 卡背景 接口
 */
public interface VIPSelBgControl {
    interface View : BaseView {
        fun getCardBackgroundsSuc(list: MutableList<CardBgBean>)
    }

    interface Presenter : BasePresenter<View> {
        // 获取 卡 的背景列表
        fun getCardBackgrounds()

    }


}
