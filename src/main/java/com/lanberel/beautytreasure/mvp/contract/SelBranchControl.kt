/*
 * Loads the area tree as YLLocation items and searches bank branches by city_id and a keyword,
 * returning a BranchList.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import com.lanberel.beautytreasure.mvp.model.bean.BranchList
import com.lanberel.beautytreasure.mvp.model.bean.YLLocation

interface SelBranchControl {
    interface View : BaseView {
        fun getAreaSuc(location: List<YLLocation>)
        fun getBranchListSuc(bank: BranchList)
    }

    interface Presenter : BasePresenter<SelBranchControl.View> {
        fun getArea()
        fun getBranchList(city_id: String, key: String)
    }
}
