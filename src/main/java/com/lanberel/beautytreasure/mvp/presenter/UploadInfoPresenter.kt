/*
 * Sends an OCR check request and shop and business-license data to the server, both for a first
 * submission and for re-editing. Each of the five methods builds the same chain: a DataManager
 * call, the result handler, the scheduler helper, and a CommonSubscriber bound to mView. Each one
 * forwards a non-null reply to its own success callback on the view. The presenter keeps no state
 * between calls.
 */
package com.lanberel.beautytreasure.mvp.presenter

import android.annotation.SuppressLint
import com.lanberel.beautytreasure.base.RxPresenter
import com.lanberel.beautytreasure.component.CommonSubscriber
import com.lanberel.beautytreasure.mvp.contract.UploadInfoControl
import com.lanberel.beautytreasure.mvp.model.DataManager
import com.lanberel.beautytreasure.utils.RxUtil
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * 上传资料
 */
class UploadInfoPresenter @Inject
constructor(private val dm:DataManager) : RxPresenter<UploadInfoControl.View>(), UploadInfoControl.Presenter {

    /**
     * OCR 校验
     */
    @SuppressLint("CheckResult")
    override fun checkOcr(ocr_type:String,action:String){
        // ocr_type and action are passed on unchanged. The reply is typed only as Any, so
        // checkOcrSuc receives it without any cast or parsing here.
        dm.checkOcr(ocr_type,action)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.checkOcrSuc(it)
                        }
                    }
                })

    }

    /**
     * 上传店铺相关资料
     */
    @SuppressLint("CheckResult")
    override fun editShop(answer: RequestBody) {
        // answer is a ready-built okhttp RequestBody that the presenter neither reads nor changes,
        // so its fields and content type come entirely from the caller.
        dm.editShop(answer)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.editShopSuc(it)
                        }
                    }
                })
    }

    /**
     * 上传营业执照相关信息
     */
    @SuppressLint("CheckResult")
    override fun editLicense(answer: RequestBody) {
        // Follows the same flow as editShop, but sends license data and reports to editLicenseSuc.
        dm.editLicense(answer)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.editLicenseSuc(it)
                        }
                    }
                })
    }

    /**
     * 重新编辑营业执照
     */
    @SuppressLint("CheckResult")
    override fun putEditLicense(answer: RequestBody) {
        // Each put method mirrors a first-submit method but has its own callback, so
        // putEditLicenseSuc lets the view tell a license re-edit apart from a first upload.
        dm.putEditLicense(answer)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {
                        t?.let {
                            mView.putEditLicenseSuc(it)
                        }
                    }
                })
    }

    /**
     * 重新编辑店铺信息
     */
    @SuppressLint("CheckResult")
    override fun putEditShop(answer: RequestBody) {
        // Re-edit counterpart of editShop; a non-null reply goes to putEditShopSuc.
        dm.putEditShop(answer)
                .compose(RxUtil.handleMMTCResult())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<Any?>(mView) {
                    override fun onNext(t: Any?) {

                        t?.let {
                            mView.putEditShopSuc(it)
                        }
                    }
                })
    }

}
