/*
 * A Parcelable pair of bank branch name and code.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BranchBean (val bankBranchName: String, val code: String):Parcelable
