/*
 * Carries one customer tag of a shop, with its color, as a Parcelable.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code, and every property is nullable, so the constructor also
 * accepts nulls.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class CustomerTagBean(var id:String?,var shop_id:String?,var tag:String?,var del_type:String?,var color:String?,var edit_type:String?):Parcelable
