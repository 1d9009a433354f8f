/*
 * Supports choosing a branch: getArea loads the province and city list, and getBranchList loads
 * the branches for one city filtered by a key. Both compose RxUtil.handleMMTCResult on a
 * DataManager stream and pass non-null results to SelBranchControl.View. getArea also saves the
 * list to a file named "yl_location" through FileUtil. A caller would normally get a city_id from
 * the area list, but this class does not link the two calls.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.SelBranchControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.BranchList
import com.lanberel.beautytreasure.mvp.model.bean.YLLocation
import com.lanberel.beautytreasure.utils.FileUtil
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class SelBranchPresenter @Inject constructor(private val dm: DataManager) : RxPresenter<SelBranchControl.View>(), SelBranchControl.Presenter {
    /**
     * 获取地址(区域(省/市))
     */
    @SuppressLint("CheckResult")
    override fun getArea() {
        dm.getArea()
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerIoHelper())
                .subscribe(object : CommonSubscriber<List<YLLocation>>(mView) {
                    override fun onNext(t: List<YLLocation>?) {
                        if (t != null) {
                            mView.getAreaSuc(t)
                            // The save happens after the view has been given the list, in the same
                            // onNext, so a failure in getAreaSuc would stop the file from being
                            // written.
                            FileUtil.fileSave2SDCard(t,"yl_location")
                        }
                    }

                })

    }

    /**
     * 根据地区获取门店列表
     */
    @SuppressLint("CheckResult")
    override fun getBranchList(city_id: String, key: String) {
        // city_id and key are forwarded unchanged, and an empty key is sent as is rather than
        // being dropped.
        dm.getBranchList(city_id, key)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<BranchList>(mView) {
                    override fun onNext(t: BranchList?) {
                        if (null != t)
                            mView.getBranchListSuc(t)
                    }

                })
    }
}
