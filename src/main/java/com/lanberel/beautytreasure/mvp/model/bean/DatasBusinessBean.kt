/*
 * Mutable data class combining a Double, three Ints and a String increase.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DatasBusinessBean(
    var turnover: Double,
    var refundNNum: Int,
    var incomeNum: Int,
    var customervolume: Int,
    var increase: String
)
