/*
 * Mutable withdrawal record: all five fields, amount and time included, are stored as String.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class WithdrawalsBean(
        var withdrawals_id:String,
        var withdrawals_no: String,
        var withdrawals_time: String,
        var withdrawals_status: String,
        var withdrawals_money: String
)
