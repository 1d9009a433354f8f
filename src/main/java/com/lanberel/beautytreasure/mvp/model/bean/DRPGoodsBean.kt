/*
 * Holds one distribution product's fields as nullable strings; @Parcelize generates the Parcelable
 * code, so an instance can travel in an Intent or Bundle.
 */
package com.lanberel.beautytreasure.mvp.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DRPGoodsBean(
    var id: String?,
    var title: String?,
    var cover: String?,
    var status: String?, //状态
    var price: String?,
    var market_price: String?,
    var distribution_time: String?, //分销开始时间
    var commission1: String?, //直接分销金额
    var commission2: String?, //间接分销金额
) : Parcelable
