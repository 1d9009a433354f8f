/*
 * This contract has one request with no arguments and one callback that carries the category list.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.CategoryParentBean

interface CategoryParentControl {
    interface View : BaseView {
        fun getCategoryParentSuc(listBean: List<CategoryParentBean>)
    }


    interface Presenter : BasePresenter<View> {
        fun getCategoryParent()
    }
}
