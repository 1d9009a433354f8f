/*
 * Holds one commission record as plain mutable strings: amounts, rate, order and payment
 * identifiers, status and timestamps.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is a non-null String.
 */
data class CommissinInfoBean(
    var id: String,
    var money: String,
    var shop_id: String,
    var relation: String,
    var order_id: String,
    var type: String,
    var status: String,
    var mark: String,
    var create_time: String,
    var update_time: String,
    var order_no: String,
    var out_trade_no: String,
    var pay_time: String,
    var rate: String,
    var total: String
)
