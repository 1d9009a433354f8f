/*
 * Immutable cashier data: tips with a title, two phone numbers and an integer step.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class CashierBean constructor(
    val tips: String,
    val telephone: String,
    val tipsTitle: String,
    val serverPhone: String,
    val step: Int,
)
