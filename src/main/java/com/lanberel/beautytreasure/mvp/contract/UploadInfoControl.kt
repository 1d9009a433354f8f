/*
 * Declares the MVP contract for uploading qualifications. It covers an OCR check, plus create and
 * update calls for the shop type and the license, each update taking a RequestBody. Every result
 * reaches the view as Any, so callers must cast it themselves.
 */
package com.lanberel.beautytreasure.mvp.contract

import com.lanberel.beautytreasure.base.BasePresenter
import com.lanberel.beautytreasure.base.BaseView
import okhttp3.RequestBody

/**
 * 上传资质 常规资质接口
 */
public interface UploadInfoControl {
    interface View : BaseView {
        fun checkOcrSuc(any: Any)
        fun editShopSuc(any: Any)
        fun editLicenseSuc(any: Any)
        fun putEditShopSuc(any: Any)
        fun putEditLicenseSuc(any: Any)
    }

    /**
     * checkOcr defaults ocr_type to "license" and action to "search", so a call with no arguments
     * uses those two values.
     */
    interface Presenter : BasePresenter<View> {

        //上传 常规资质 请求接口
        fun checkOcr(ocr_type: String = "license", action: String = "search")

        // 修改门店类型
        fun editShop(answer: RequestBody )
        /**
         * editLicense and putEditLicense mirror editShop and putEditShop, taking the same
         * RequestBody shape.
         */
        fun editLicense(answer: RequestBody)
        //  更新门店类型
        fun putEditShop(answer: RequestBody )
        fun putEditLicense(answer: RequestBody)
    }
}
