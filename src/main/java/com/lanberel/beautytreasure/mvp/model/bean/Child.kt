/*
 * A parcelable subcategory with a nullable cover, an id and a title; CategoryParentBean lists
 * these as its children.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Child constructor(
    var cover: String?,
    val id: Int,
    val title: String
) : Parcelable
