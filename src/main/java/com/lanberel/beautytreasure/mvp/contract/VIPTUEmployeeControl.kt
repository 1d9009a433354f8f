/*
 * Declares a paged customer-list contract. The presenter takes a page number and a load-more flag,
 * and the view has separate first-load and load-more callbacks carrying CustomerCashierBean lists.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CustomerCashierBean

/**
 * 推荐 粉丝的  粉丝 接口
 */
public interface VIPTUEmployeeControl {
    interface View : BaseView {
        fun getCusemployeeListSuc(datas: MutableList<CustomerCashierBean>)
        fun getCusemployeeListMoreSuc(datas: MutableList<CustomerCashierBean>)
    }

    interface Presenter : BasePresenter<View> {
        // 获取 管理的顾客列表
        fun getCusemployeeList(page:Int,isLoadMore: Boolean)

    }


}
