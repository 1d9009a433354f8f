/*
 * Declares a contract for opening a stored-value card from a map of fields. The result comes back
 * to the view untyped as Any.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView

/**
 * 新增储值卡
 */
public interface VIPCreateControl {
    interface View : BaseView {
        fun addCardSuc(result: Any)
    }

    interface Presenter : BasePresenter<View> {
        // 开卡
        fun addCard(map: Map<String,Any>)

    }


}
