/*
 * Pairs a name with a MenuItemBean list that can be parcelled.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MenuAllBean(
    var name: String,
    var list: MutableList<MenuItemBean>//列表
): Parcelable
