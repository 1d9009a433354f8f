/*
 * Loads staff statistics from DataManager using a parameter map built by the caller. Each non-null
 * list goes to the view, with isMore choosing between two callbacks.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.DataStaffControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.DataStaffBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

/**
 * <pre>
 *     desc   : 员工统计
 * </pre>
 */
class DataStaffPresenter @Inject
internal constructor(private var mDataManager: DataManager) : RxPresenter<DataStaffControl.View>()
    , DataStaffControl.Presenter {
    // The map is sent to DataManager unchanged, so its keys and values, such as any page number,
    // are set by the caller. isMore is never added to the map.
    override fun getMgStaff(map: Map<String, Any>, isMore: Boolean) {
        mDataManager.getMgStaff(map)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<List<DataStaffBean>>(mView) {
                    override fun onNext(t: List<DataStaffBean>?) {
                        // With isMore true the list goes to getMgStaffMoreSuc, with false to
                        // getMgStaffSuc. A null list reaches neither.
                        if (isMore) {
                            if (t != null) {
                                mView.getMgStaffMoreSuc(t)
                            }
                        } else {
                            if (t != null) {
                                mView.getMgStaffSuc(t)
                            }
                        }

                    }
                })
    }
}
