/*
 * Immutable pair of a nullable recommend_id and an EditionBean list, made Parcelable by
 * @Parcelize-generated code.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class VersionsBean(
    val recommend_id: Int?,
    val edition: List<EditionBean>
):Parcelable
