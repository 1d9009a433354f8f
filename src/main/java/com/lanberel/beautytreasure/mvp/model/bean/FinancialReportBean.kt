/*
 * Summary figures for a report: today's total, income and refund counts, average and tixian
 * totals.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class FinancialReportBean(
    var todayTotal: String,
    var incomeNum: Int,
    var refundNum: Int,
    var averageTotal: String,
    var tixianTotal: String
)
