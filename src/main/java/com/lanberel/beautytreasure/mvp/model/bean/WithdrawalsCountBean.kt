/*
 * Groups Double withdrawal totals, an authorization status and reason, two Int fields and a list
 * of WithdrawalsBean records.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class WithdrawalsCountBean(
        var tixianTotal: Double,
        var liquidation: Double,
        var withdrawals: Double,
        var auth_status: String,
        var auth_reason: String,
        var list_num: Int,
        var is_secure: Int,
        var list: List<WithdrawalsBean>
)
