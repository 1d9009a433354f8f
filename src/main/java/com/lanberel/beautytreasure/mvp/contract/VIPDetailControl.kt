/*
 * Declares a contract that fetches one stored-value card by card_id and gives it to the view as a
 * VCardItemBean.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.VCardItemBean

/**
 * 储值卡详情
 */
public interface VIPDetailControl {
    interface View : BaseView {
        fun getVipCardInfoSuc(card: VCardItemBean)
    }

    interface Presenter : BasePresenter<View> {
        // 查看卡 详情
        fun getVipCardInfo(card_id: String)

    }


}
