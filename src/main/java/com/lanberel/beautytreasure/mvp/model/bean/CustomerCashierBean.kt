/*
 * Carries one technician's id, name, phone, avatar, sex and type as strings so it can be parceled.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint warning about it being absent is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CustomerCashierBean(
        var tech_id: String,
        var tech_name: String,
        var telephone: String,
        var avatar: String,
        var type_id: String,
        var sex: String,
        var type_name: String): Parcelable
