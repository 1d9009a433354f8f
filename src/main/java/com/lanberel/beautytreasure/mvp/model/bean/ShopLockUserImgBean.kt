/*
 * Holds ten mutable string fields, and Parcelize implements Parcelable so an instance can be put
 * in an Intent or Bundle.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Lint cannot see the CREATOR that Parcelize generates, so its missing-creator warning is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ShopLockUserImgBean(
        var cover: String,
        var e_page: String,
        var nickname: String,
        var text1: String,
        var text2: String,
        var rec: String,
        var shop_share_code: String,
        var my_url: String,
        var shop_id: String,
        var share: String
) : Parcelable
