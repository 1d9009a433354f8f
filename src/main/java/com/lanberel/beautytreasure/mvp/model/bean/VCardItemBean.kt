package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 电子卡中的bean实体类
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class VCardItemBean(
        var card_id: String?, //卡id
        var card_name: String?,//卡名
        var card_no: String?, //卡号
        var background_id: String?,
        var quota: String?,
        var status: String?,
        var discount: String?, //购买电子卡时优惠价格
        var tips: String?,
        var term_type: String?,
        var card_img: String?,
        var font_color: String?,
        var shop_name: String?,
        var address: String?,
        var type: String?      ,
        var cover: String?    ,
        var background_name: String?,
        var service_phone: String?,
        var quota_name: String?
) : Parcelable
