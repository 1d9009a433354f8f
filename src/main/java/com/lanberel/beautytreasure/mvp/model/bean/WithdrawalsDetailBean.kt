/*
 * Describes one withdrawal: its times, status, total, fee, received amount, payee name and card,
 * reason, phone and remark.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is a String, so amounts and dates stay unparsed here.
 */
data class WithdrawalsDetailBean(
        var create_time: String,
        var auth_time: String,
        var withdrawals_status: String,
        var withdrawals_total: String, // 提现总额
        var poundage: String, // 手续费
        var settlement_money: String, // 到账资金
        var withdrawals_name: String, // 提现名字
        var withdrawals_card: String, // 提现卡号
        var withdrawals_no: String,
        var withdrawals_date: String,// 提现时间
        var reason: String,
        var phone: String,
        var remark: String// 备注
)
