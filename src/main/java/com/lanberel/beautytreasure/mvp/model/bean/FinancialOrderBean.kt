/*
 * Holds one order row of a financial listing, with its amount, payment and refund state and the
 * member's nickname and avatar.
 */
package com.lanberel.beautytreasure.mvp.model.bean

/**
 * Every field is a mutable non-null String, so amounts such as total must be parsed before any
 * arithmetic.
 */
data class FinancialOrderBean(
    var bill_id: String,
    var order_no: String,    //订单号
    var member_id: String,
    var shop_id: String,
    var total: String,    // 金额
    var pay_type: String,
    var order_type: String,

    var payed: String, //支付
    var pay_time: String, // 支付时间
    var is_refund: String, // 退款
    var type: String,
    var tixian_money: String,

    var username: String, //用户昵称
    var avatar: String, // 用户头像
    var tag: String,
    var tag_name: String

)
