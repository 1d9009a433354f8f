/*
 * Pairs a VIP card type id with its card name, as a Parcelable that can be put into an Intent or
 * Bundle.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class CustomerVipCardType(var type_id:String?,var card_name:String?): Parcelable
