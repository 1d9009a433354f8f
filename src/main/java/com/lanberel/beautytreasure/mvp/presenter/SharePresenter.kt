/*
 * Fetches three kinds of share image (store card, object, lock user) through the DataManager and
 * hands each non-null result to the view's matching success callback. Every method builds the same
 * chain: a DataManager call, two RxUtil transformers, then a CommonSubscriber bound to mView whose
 * onNext forwards the bean. The presenter keeps no state beyond the injected DataManager and the
 * mView it inherits from RxPresenter, so mView must be attached before any request is made.
 */
package com.lanberel.beautytreasure.mvp.presenter

import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.ShareControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.mvp.model.bean.LockUserImgBean
import com.lanberel.beautytreasure.mvp.model.bean.ObjectImgBean
import com.lanberel.beautytreasure.mvp.model.bean.StoreCardImgBean
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject

class SharePresenter @Inject constructor(private var dm: DataManager) : RxPresenter<ShareControl.View>(), ShareControl.Presenter {

    /**
     * card_id and mark pass through to the DataManager unchanged, and a null bean in onNext
     * produces no view call.
     */
    override fun getStoreCardShareImg(card_id: String, mark: String) {
        dm.getStoreCardShareImg(card_id, mark)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StoreCardImgBean>(mView) {
                    override fun onNext(t: StoreCardImgBean?) {
                        t?.let {
                            mView.getStoreCardShareImgSuc(t)
                        }
                    }
                })
    }

    override fun getObjectShareImg(item_id: String, mark: String) {
        dm.getObjectShareImg(item_id, mark)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ObjectImgBean>(mView) {
                    override fun onNext(t: ObjectImgBean?) {
                        t?.let {
                            mView.getObjectShareImgSuc(t)
                        }
                    }
                })
    }

    override fun getLockUserShareImg(mark: String) {
        // Unlike the other two methods, this chain composes the scheduler transformer before the
        // result transformer.
        dm.getLockUserShareImg(mark)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMMTCResult())
                .subscribeWith(object : CommonSubscriber<LockUserImgBean>(mView) {
                    override fun onNext(t: LockUserImgBean?) {
                        t?.let {
                            mView.getLockUserShareImgSuc(t)
                        }

                    }
                })
    }
}
