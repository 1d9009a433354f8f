/*
 * Presenter that fetches the list of parent categories and hands it to the view through
 * getCategoryParentSuc. The DataManager stream passes through RxUtil.handleMMTCResult and
 * RxUtil.rxSchedulerHelper into a CommonSubscriber built on mView, which overrides only onNext.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.CategoryParentControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.CategoryParentBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * The parent categories of the shop's main business.
 */
class CategoryParentPresenter @Inject constructor(
        private val dm: DataManager
) : RxPresenter<CategoryParentControl.View>(), CategoryParentControl.Presenter {
    @SuppressLint("CheckResult")
    override fun getCategoryParent() {
        // categoryParent is the property form of a no-argument DataManager getter, read again on
        // every call, so each call starts a new request.
        dm.categoryParent
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<CategoryParentBean>>(mView) {
                    override fun onNext(t: List<CategoryParentBean>) {
                        mView.getCategoryParentSuc(t)
                    }
                })
    }
}
