/*
 * Carries one customer card's nullable string fields between Android components as a Parcelable.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates CREATOR, so lint's warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CustomerCardBean(
    var card_id: String?,
    var remainder: String?,
    var card_name: String?,
    var card_img: String?,
    var discount: String?,
    var type_id: String?
) : Parcelable
