package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//客户信息
@SuppressLint("ParcelCreator")
@Parcelize
data class CustomerInfolBean(
    var id: String?,
    var shop_id: String?,
    var member_id: String?,
    var username: String?,
    var telephone: String?,
    var avatar: String?,
    var relation_phone: String?,
    var sex: String?,
    var birthday: String?,
    var tag: CustomerTagBean?,
    var type: String?,
    var company: String?,
    var position: String?,
    var address: String?,
    var special: String?,
    var create_time: String?,
    var referee: String?,
    var referee_name: String?,
    var nickname: String?,
    var source: String?,
    var day: String?,
    var is_birthday: String?,
    var card: CustomerCardBean?
) : Parcelable
