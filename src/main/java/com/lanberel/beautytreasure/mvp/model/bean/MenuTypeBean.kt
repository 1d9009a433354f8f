/*
 * Carries menu module fields plus a nullable isTitle flag and name, parceled by
 * @Parcelize-generated code.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MenuTypeBean(
    var isTitle: Boolean?,

    var name: String?,
    var id       : String?,
    var shop_id  : String?,
    var module_id: String?,
    var module_name: String?,
    //图标
    var module_img: String?,
    //跳转H5链接
    var link      : String?,
    var type      : String?,
    //排序值
    var sort      : String?,
    var status    : Int?,
    var is_click  : String?,
    //是否是个人中心模块
    var is_edition : String?,
    var dad_edition   : String?,
    //个人中心模块id
    var dad_edition_id: Int?
) : Parcelable
