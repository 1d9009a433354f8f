/*
 * Holds one computed withdrawal's total, fee, received amount and quota, all as strings.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class WithdrawalsCompute(
        var withdrawals_total: String, // 提现总额
        var poundage: String, // 手续费
        var settlement_money: String, // 到账资金
        var quota: String
)
