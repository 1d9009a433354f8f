/*
 * Declares the contract for recharge entries of one card. It lists them by card_id, adds one from
 * a field map and deletes one by id. The add and delete results reach the view as Any.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CardTUBean

/**
 * 储值 充值 列表
 */
public interface VIPTUListControl {
    interface View : BaseView {
        fun getRechargeListSuc(list: MutableList<CardTUBean>)
        fun addRechargeSuc(result: Any)
        fun delRechargeSuc(result: Any)
    }

    /**
     * Unlike the other ids here, delRecharge takes a nullable id, so the presenter must decide
     * what a null means.
     */
    interface Presenter : BasePresenter<View> {
        // 获取 充值 列表
        fun getRechargeList(card_id: String)
        // 新增 充值 信息
        fun addRecharge(map: Map<String,Any>)
        // 删除充值 字 （恢复原始数据
        fun delRecharge(id: String?)

    }


}
