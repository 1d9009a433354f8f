/*
 * Declares list, add, delete and edit operations on customer tags, with a View callback for each
 * result.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CustomerTagBean

interface CustomerFlagControl {
    interface View : BaseView {
        fun getTagSuc(datas: List<CustomerTagBean>)
        fun setTagSuc(bean: CustomerTagBean)
        /**
         * Only delete returns an untyped result; the add and edit callbacks receive a
         * CustomerTagBean.
         */
        fun delTagSuc(any: Any)
        fun editTagSuc(bean: CustomerTagBean)
    }


    interface Presenter : BasePresenter<View> {
        fun getTag()
        fun setTag(tag: String)
        fun delTag(id: String)
        fun editTag(id: String, tag: String)
    }
}
