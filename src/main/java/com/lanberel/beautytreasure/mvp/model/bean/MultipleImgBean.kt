/*
 * Mutable parcelable record of a key, path and type string.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MultipleImgBean(
    var key: String,
    var path: String,
    var type: String
) : Parcelable {

}
