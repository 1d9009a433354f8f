/*
 * Groups one day's orders with that day's total and its income and refund counts.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class FinancialRecordsBean(
    var day: String,
    var todayTotal: String,
    var incomeNum: Int,
    var refundNum: Int,
    var order: MutableList<FinancialOrderBean>
)
