/*
 * Immutable data class holding two Int statuses and two String fields.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class OpenCashierBean(
    val auth_status: Int,
    val shop_type: Int,
    val sign_url: String,
    val unionpay_status: String
)
