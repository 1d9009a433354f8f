package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//版本类型

@SuppressLint("ParcelCreator")
@Parcelize
data class EditionBean(
        val edition_explain: String?, //版本说明
        val edition_img: String,//版本图片
        val edition_name: String,//版本名称
        val font_color: String,
        val over_time:String?,
        val edition_icon:String,
        val id: Int?,//版本ID
        val my_edition: Int?,//我的版本
        val info: List<Info>?,
        val label:String?,//版本标签值
        var link:String?,

        val upgrade_price:Double?,
        val market_price:Double?,
        val price:Double?,
        val pal_money:Double?,

        val recommend:Int?
):  Parcelable
