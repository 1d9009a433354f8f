/*
 * A card record of four nullable strings, made parcelable by @Parcelize so it can travel in a
 * Bundle.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CardTUBean constructor(
    var id: String?,
    var title: String?,
    var market_price: String?,
    var present_money: String?
) : Parcelable
