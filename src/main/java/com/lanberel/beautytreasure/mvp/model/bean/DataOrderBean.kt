/*
 * Pairs an Int count with a mutable ArrayList of DataChartBean entries.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class DataOrderBean(
    var order_num: Int,
    var chart: ArrayList<DataChartBean>
)
