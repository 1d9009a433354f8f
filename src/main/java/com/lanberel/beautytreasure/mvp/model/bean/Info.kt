/*
 * Parcelable holder of five values, so instances can be put into an Intent or Bundle.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR at build time; lint cannot see it, hence the suppression.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class Info(
    val deition_content:String,
    val deition_icon:String,
    val deition_title:String,
    val edition_id:Int,
    val id:Int
):Parcelable
